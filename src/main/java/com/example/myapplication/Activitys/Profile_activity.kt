/*
 * Builds the home screen from a fixed list of four items shown through adapter_resyclerview. Two
 * cards open the account and change-password screens, and the tab bar moves to the orders and
 * support screens. Nothing here calls the server, and no navigation finishes this screen, so each
 * tap stacks a new screen above it.
 */
package com.example.myapplication.Activitys

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.Adapter.adapter_resyclerview
import com.example.myapplication.Datamodel.Datamodel_posts
import com.example.myapplication.R

import io.ak1.BubbleTabBar
import io.ak1.OnBubbleClickListener

/**
 * The home screen: the shop's items, the ways to the account and password screens, and the tabs.
 */
class Profile_activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // The order of this list is the row order, and ShopTest expects four rows with the third
        // using image3.
        val posts = arrayListOf(
            Datamodel_posts("گوشی موبایل", "تهران، خیابان انقلاب", "12000000 تومان", R.drawable.image1, "09120000001"),
            Datamodel_posts("هدفون", "اصفهان، خیابان چهارباغ", "1500000 تومان", R.drawable.image2, "09120000002"),
            Datamodel_posts("ساعت هوشمند", "شیراز، خیابان زند", "4000000 تومان", R.drawable.image3, "09120000003"),
            Datamodel_posts("لپ تاپ", "مشهد، خیابان امام رضا", "35000000 تومان", R.drawable.image4, "09120000004")
        )
        val Recyclerview_list = findViewById<RecyclerView>(R.id.R_v_one)
        Recyclerview_list.layoutManager = LinearLayoutManager(this)
        Recyclerview_list.adapter = adapter_resyclerview(this, posts)

        findViewById<View>(R.id.infoconst).setOnClickListener {
            startActivity(Intent(this, Infoactivity::class.java))
        }
        findViewById<View>(R.id.cardhead).setOnClickListener {
            startActivity(Intent(this, Changepassword::class.java))
        }

        var bubbleTabBar = findViewById<BubbleTabBar>(R.id.bubbleTabBar)
        // Index 1 marks the middle tab as current, and TabsTest expects the tabs in the order
        // orders, profile, support.
        bubbleTabBar.setSelected(1)
        bubbleTabBar.addBubbleListener(object : OnBubbleClickListener {
            override fun onBubbleClick(id: Int) {
                // Only the other two tabs' ids start a screen; a tap on this screen's own tab
                // falls through and does nothing.
                if (id == R.id.log) {
                    startActivity(Intent(this@Profile_activity, Activity_Sefareshat::class.java))
                } else if (id == R.id.doc) {
                    startActivity(Intent(this@Profile_activity, ActivityPoshtibani::class.java))
                }
            }
        })
    }
}
