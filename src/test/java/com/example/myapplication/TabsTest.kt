/*
 * Checks the three contact icons of ActivityPoshtibani and the tab bar on the orders, profile and
 * support screens.
 */
package com.example.myapplication

import android.app.Activity
import android.content.Intent

import com.example.myapplication.Activitys.ActivityPoshtibani
import com.example.myapplication.Activitys.Activity_Sefareshat
import com.example.myapplication.Activitys.Profile_activity

import io.ak1.BubbleTabBar

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    @Before
    fun pointAtStandIn() {
        System.setProperty("baseurl", StandInServer.baseurl)
    }

    @Test
    fun supportOpensMailEitaaAndRubika() {
        val support = Robolectric.buildActivity(ActivityPoshtibani::class.java).setup().get()
        // Each click must start an activity, and the action and data of each are compared as one
        // string.
        val opened = listOf(R.id.Iv_email, R.id.Iv_eita, R.id.Iv_rubika).map { id ->
            support.findViewById<android.view.View>(id).performClick()
            // nextStartedActivity is null when a click starts nothing, and the let then throws.
            shadowOf(support).nextStartedActivity.let { it.action + " " + it.data }
        }
        assertEquals(
            listOf(
                Intent.ACTION_SENDTO + " mailto:support@mail.example",
                Intent.ACTION_VIEW + " et://resolve?domain=support_channel",
                Intent.ACTION_VIEW + " rubika://l.rubika.ir/support_page"
            ),
            opened
        )
    }

    @Test
    fun eachTabbedScreenOpensTheOtherTwo() {
        val screens = listOf(Activity_Sefareshat::class.java, Profile_activity::class.java, ActivityPoshtibani::class.java)
        // A screen's index in the list is both the tab it must show as selected and the tab that
        // opens it, so the menu order must match the list.
        for ((selected, screen) in screens.withIndex()) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            val bar = activity.findViewById<BubbleTabBar>(R.id.bubbleTabBar)
            assertEquals(3, bar.childCount)
            // The selected tab is the one whose text BubbleTabBar.setSelected made white.
            assertEquals(true, (bar.getChildAt(selected) as android.widget.TextView).currentTextColor == android.graphics.Color.WHITE)
            for ((index, other) in screens.withIndex()) {
                bar.getChildAt(index).performClick()
                val started = shadowOf(activity).nextStartedActivity
                // A tap on the screen's own tab starts nothing; any other tab starts that screen.
                assertEquals(if (index == selected) null else other.name, started?.component?.className)
            }
        }
    }
}
