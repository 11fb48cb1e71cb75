// Stand-in for the bubble tab bar library, which no registry here serves: only the members this app
// calls. It shows one tab per item of the menu that the layout names in its plain `menu` attribute,
// marks the selected tab, and calls its listeners with the tapped item's id.
package io.ak1

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class BubbleTabBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val listeners = ArrayList<OnBubbleClickListener>()

    init {
        val menu = PopupMenu(context, this).menu
        MenuInflater(context).inflate(attrs.getAttributeResourceValue(null, "menu", 0), menu)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val tab = TextView(context)
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, 32, 0, 32)
            tab.setOnClickListener {
                setSelected(i)
                listeners.forEach { it.onBubbleClick(item.itemId) }
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setSelected(-1)
    }

    fun setSelected(index: Int) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.setBackgroundColor(if (i == index) Color.rgb(0x3F, 0x51, 0xB5) else Color.rgb(0xE0, 0xE0, 0xE0))
            tab.setTextColor(if (i == index) Color.WHITE else Color.BLACK)
        }
    }

    fun addBubbleListener(listener: OnBubbleClickListener) {
        listeners.add(listener)
    }
}
