package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int fastScrollEnabled = 0x7f03019d;
        public static int fastScrollHorizontalThumbDrawable = 0x7f03019e;
        public static int fastScrollHorizontalTrackDrawable = 0x7f03019f;
        public static int fastScrollVerticalThumbDrawable = 0x7f0301a0;
        public static int fastScrollVerticalTrackDrawable = 0x7f0301a1;
        public static int layoutManager = 0x7f03022c;
        public static int recyclerViewStyle = 0x7f030330;
        public static int reverseLayout = 0x7f030335;
        public static int spanCount = 0x7f03035f;
        public static int stackFromEnd = 0x7f03036a;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fastscroll_default_thickness = 0x7f06009a;
        public static int fastscroll_margin = 0x7f06009b;
        public static int fastscroll_minimum_range = 0x7f06009c;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600a4;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0600a5;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0600a6;
    }

    public static final class id {
        private id() {
        }

        public static int item_touch_helper_previous_elevation = 0x7f090122;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] RecyclerView = {
                // framework attrs
                0x010100c4, 0x010100eb, 0x010100f1,
                // recyclerview attrs
                0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0301a0, 0x7f0301a1, 0x7f03022c, 0x7f030335, 0x7f03035f, 0x7f03036a
        };
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
    }
}
