/*
 * Opens the launcher screen and prints the base URL ConfigBase gives. For every child of the phone
 * field's parent, it prints that child's text, or its hint when the text is empty.
 */
package com.example.myapplication

import android.view.ViewGroup
import android.widget.TextView

import com.example.myapplication.Activitys.MainActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start command: the launcher screen under Robolectric, on the server -Dbaseurl names. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launcher() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val form = main.findViewById<TextView>(R.id.Et_phone).parent as ViewGroup
        // The cast assumes every child of that parent is a TextView.
        val shown = (0 until form.childCount).map { (form.getChildAt(it) as TextView).let { view -> view.text.ifEmpty { view.hint } } }
        println("${main.javaClass.simpleName} against ${ConfigBase().GetBaseurl()}: $shown")
    }
}
