// Stand-in for the bubble tab bar library's listener (no registry here serves that library).
package io.ak1

interface OnBubbleClickListener {
    fun onBubbleClick(id: Int)
}
