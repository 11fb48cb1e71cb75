package com.example.myapplication;

public final class R {
    private R() {
    }

    public static final class color {
        public static int activity = 0x7f05001b;
        public static int black = 0x7f050028;
        public static int blank = 0x7f050029;
        public static int colorAccent = 0x7f05003b;
        public static int colorPrimary = 0x7f05003c;
        public static int colorPrimaryDark = 0x7f05003d;
        public static int color_white = 0x7f05003e;
        public static int favorites = 0x7f050070;
        public static int home = 0x7f050075;
        public static int settings = 0x7f050267;
        public static int white = 0x7f050275;

        private color() {
        }
    }

    public static final class drawable {
        public static int backgroundhome = 0x7f07005c;
        public static int backhome = 0x7f07005d;
        public static int baner = 0x7f07005e;
        public static int buttoncolor = 0x7f07006a;
        public static int buyicon = 0x7f07006b;
        public static int callicon = 0x7f07006c;
        public static int corner = 0x7f07006d;
        public static int cornerorder = 0x7f07006e;
        public static int download = 0x7f070079;
        public static int eita = 0x7f07007a;
        public static int email = 0x7f07007b;
        public static int followitem = 0x7f07007c;
        public static int historiicon = 0x7f07007d;
        public static int ic_activity = 0x7f070082;
        public static int ic_android_black_24dp_rotated = 0x7f070083;
        public static int ic_arrow_right = 0x7f070084;
        public static int ic_bar_chart = 0x7f070085;
        public static int ic_clock = 0x7f070086;
        public static int ic_folder = 0x7f070088;
        public static int ic_grid = 0x7f070089;
        public static int ic_heart = 0x7f07008a;
        public static int ic_home = 0x7f07008b;
        public static int ic_launcher_background = 0x7f07008d;
        public static int ic_launcher_foreground = 0x7f07008e;
        public static int ic_menu = 0x7f070093;
        public static int ic_settings = 0x7f07009a;
        public static int image1 = 0x7f07009e;
        public static int image2 = 0x7f07009f;
        public static int image3 = 0x7f0700a0;
        public static int image4 = 0x7f0700a1;
        public static int listicon = 0x7f0700a2;
        public static int loading = 0x7f0700a3;
        public static int logo1 = 0x7f0700a4;
        public static int logo2 = 0x7f0700a5;
        public static int logo3 = 0x7f0700a6;
        public static int logo4 = 0x7f0700a7;
        public static int logo5 = 0x7f0700a8;
        public static int minimal = 0x7f0700bb;
        public static int novin = 0x7f0700d3;
        public static int phottoo = 0x7f0700d4;
        public static int poshtibani = 0x7f0700d5;
        public static int rubik = 0x7f0700d6;
        public static int subhome = 0x7f0700d7;

        private drawable() {
        }
    }

    public static final class font {
        public static int josefinsansregular = 0x7f080001;
        public static int lalezar = 0x7f080002;
        public static int parastoo = 0x7f080005;

        private font() {
        }
    }

    public static final class id {
        public static int Btn_insert = 0x7f090003;
        public static int Btn_login = 0x7f090004;
        public static int Btn_pardakht = 0x7f090005;
        public static int Et_iduser = 0x7f090007;
        public static int Et_number = 0x7f090008;
        public static int Et_password = 0x7f090009;
        public static int Et_phone = 0x7f09000a;
        public static int Et_tedad = 0x7f09000b;
        public static int Iv_buy = 0x7f09000d;
        public static int Iv_eita = 0x7f09000e;
        public static int Iv_email = 0x7f09000f;
        public static int Iv_post = 0x7f090010;
        public static int Iv_rubika = 0x7f090011;
        public static int R_v_one = 0x7f090014;
        public static int Tv_address = 0x7f09001c;
        public static int Tv_kol = 0x7f09001d;
        public static int Tv_namayeshtedad = 0x7f09001e;
        public static int Tv_price = 0x7f09001f;
        public static int Tv_title = 0x7f090020;
        public static int btn_authority = 0x7f09007a;
        public static int btn_forget = 0x7f09007c;
        public static int btn_sku = 0x7f090081;
        public static int btnlogin = 0x7f090082;
        public static int bubbleTabBar = 0x7f090083;
        public static int buttonposhtibani = 0x7f090085;
        public static int cardView = 0x7f090089;
        public static int cardhead = 0x7f09008a;
        public static int constraintLayout = 0x7f0900a4;
        public static int constraintLayout2 = 0x7f0900a5;
        public static int constraintLayout3 = 0x7f0900a6;
        public static int constraintLayout4 = 0x7f0900a7;
        public static int constraintLayout5 = 0x7f0900a8;
        public static int constraintLayout6 = 0x7f0900a9;
        public static int constraintLayout7 = 0x7f0900aa;
        public static int constraintLayout8 = 0x7f0900ab;
        public static int doc = 0x7f0900cd;
        public static int home = 0x7f090106;
        public static int imageView = 0x7f090110;
        public static int imageView2 = 0x7f090111;
        public static int infoconst = 0x7f09011c;
        public static int log = 0x7f090131;
        public static int textInputLayout2 = 0x7f0901f2;
        public static int textInputLayout3 = 0x7f0901f3;
        public static int textView = 0x7f0901f8;
        public static int textView10 = 0x7f0901f9;
        public static int textView11 = 0x7f0901fa;
        public static int textView12 = 0x7f0901fb;
        public static int textView13 = 0x7f0901fc;
        public static int textView2 = 0x7f0901fd;
        public static int textView3 = 0x7f0901fe;
        public static int textView4 = 0x7f0901ff;
        public static int textView5 = 0x7f090200;
        public static int textView6 = 0x7f090201;
        public static int textView7 = 0x7f090202;
        public static int textView8 = 0x7f090203;
        public static int textView9 = 0x7f090204;
        public static int textViewMobile = 0x7f090205;
        public static int textViewPass = 0x7f090206;
        public static int textViewSefarshType = 0x7f090207;
        public static int textViewStatus = 0x7f090208;
        public static int textViewTedadSefaresh = 0x7f090209;
        public static int txt_receipt = 0x7f09022e;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ceckh_code = 0x7f0c001c;
        public static int activity_changepassword = 0x7f0c001d;
        public static int activity_forget_password = 0x7f0c001e;
        public static int activity_infoactivity = 0x7f0c001f;
        public static int activity_login = 0x7f0c0020;
        public static int activity_main = 0x7f0c0021;
        public static int activity_more_post = 0x7f0c0022;
        public static int activity_poshtibani = 0x7f0c0023;
        public static int activity_profile = 0x7f0c0024;
        public static int activity_sefareshat = 0x7f0c0025;
        public static int activity_splash = 0x7f0c0026;
        public static int item = 0x7f0c004a;
        public static int order_item = 0x7f0c0083;

        private layout() {
        }
    }

    public static final class menu {
        private menu() {
        }

        public static int list = 0x7f0d0000;
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f11001c;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication = 0x7f120073;
        public static int Theme_MyApplication = 0x7f120259;

        private style() {
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }
}
