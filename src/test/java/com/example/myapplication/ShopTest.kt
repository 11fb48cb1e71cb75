/*
 * Checks the shop side: the four fixed rows of Profile_activity, the detail screen each row opens,
 * the dial action on a row's buy icon, and placing and listing orders through More_post and
 * Activity_Sefareshat. rows forces a layout so that view holders exist, and itemScreens collects
 * each row's detail intent for the order tests.
 */
package com.example.myapplication

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.Activitys.Activity_Sefareshat
import com.example.myapplication.Activitys.More_post
import com.example.myapplication.Activitys.Profile_activity
import com.example.myapplication.StandInServer.click
import com.example.myapplication.StandInServer.fill
import com.example.myapplication.StandInServer.newPhone
import com.example.myapplication.StandInServer.nextStarted
import com.example.myapplication.StandInServer.signUp
import com.example.myapplication.StandInServer.toastAfter
import com.example.myapplication.StandInServer.waitFor

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @Before
    fun pointAtStandIn() {
        System.setProperty("baseurl", StandInServer.baseurl)
    }

    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        // Measuring and laying out into a 1080 by 4000 box makes the list bind its rows; a row
        // outside the box would get no holder and fail the !!.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    private fun itemScreens(): List<Intent> {
        val profile = Robolectric.buildActivity(Profile_activity::class.java).setup().get()
        // nextStarted takes each started intent off the queue, so click number i yields row i's
        // intent.
        return rows(profile.findViewById(R.id.R_v_one)).map { it.itemView.performClick(); nextStarted(profile) }
    }

    @Test
    fun rowsOpenTheirItemAndCallTheSeller() {
        val profile = Robolectric.buildActivity(Profile_activity::class.java).setup().get()
        val rows = rows(profile.findViewById(R.id.R_v_one))
        assertEquals(4, rows.size)
        // Row index 2 is the third fixed item, the one with image3.
        val title = rows[2].itemView.findViewById<TextView>(R.id.Tv_title).text.toString()

        rows[2].itemView.performClick()
        val detail = nextStarted(profile)
        assertEquals(More_post::class.java.name, detail.component!!.className)
        assertEquals(title, detail.getStringExtra("title"))
        val post = Robolectric.buildActivity(More_post::class.java, detail).setup().get()
        assertEquals(title, post.findViewById<TextView>(R.id.Tv_title).text.toString())
        assertEquals(detail.getStringExtra("address"), post.findViewById<TextView>(R.id.Tv_address).text.toString())
        assertEquals(detail.getStringExtra("price"), post.findViewById<TextView>(R.id.Tv_price).text.toString())
        assertEquals(R.drawable.image3, detail.getIntExtra("drawable", 0))
        // createdFromResId shows that More_post loaded the drawable id from the extra.
        assertEquals(R.drawable.image3, shadowOf(post.findViewById<ImageView>(R.id.Iv_post).drawable).createdFromResId)

        rows[2].itemView.findViewById<ImageView>(R.id.Iv_buy).performClick()
        val dial = nextStarted(profile)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The buy icon only opens the dialer with the row's number; it places no call.
        assertEquals("tel:" + detail.getStringExtra("call"), dial.data.toString())
    }

    @Test
    fun orderAndOrderListTimeOutOnASilentServer() {
        val item = itemScreens()[0]
        // The item intent is taken first. After the switch, both the order post and the list fetch
        // that Activity_Sefareshat starts on creation end in TimeoutError.
        System.setProperty("baseurl", StandInServer.silent)
        val post = Robolectric.buildActivity(More_post::class.java, item).setup().get()
        fill(post, R.id.Et_tedad to "1")
        assertEquals(StandInServer.timeout, toastAfter { click(post, R.id.Btn_insert) })
        assertEquals(StandInServer.timeout, toastAfter { Robolectric.buildActivity(Activity_Sefareshat::class.java).setup() })
    }

    @Test
    fun ordersArePlacedAndListed() {
        // A fresh signed-in user, so the first list must be empty.
        signUp(newPhone(), "secret1")
        val empty = Robolectric.buildActivity(Activity_Sefareshat::class.java).setup().get()
        val emptyList = empty.findViewById<RecyclerView>(R.id.R_v_one)
        // The test treats a set adapter as a sign that the reply has arrived.
        waitFor { emptyList.adapter != null }
        assertEquals(0, emptyList.adapter!!.itemCount)

        val items = itemScreens()
        // Two orders are placed: the first item with count 2 and the fourth item with count 5.
        for ((item, count) in listOf(items[0] to "2", items[3] to "5")) {
            val post = Robolectric.buildActivity(More_post::class.java, item).setup().get()
            fill(post, R.id.Et_tedad to count)
            assertEquals("سفارش ثبت شد", toastAfter { click(post, R.id.Btn_insert) })
        }

        val orders = Robolectric.buildActivity(Activity_Sefareshat::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.R_v_one)
        waitFor { list.adapter != null }
        val shown = rows(list).map { row ->
            listOf(R.id.textViewSefarshType, R.id.textViewTedadSefaresh, R.id.textViewStatus)
                .map { row.itemView.findViewById<TextView>(it).text.toString() }
        }
        val status = "در حال بررسی"
        // Both orders are expected in the order they were placed, each with the same initial
        // status text.
        assertEquals(
            listOf(listOf(items[0].getStringExtra("title"), "2", status), listOf(items[3].getStringExtra("title"), "5", status)),
            shown
        )
    }
}
