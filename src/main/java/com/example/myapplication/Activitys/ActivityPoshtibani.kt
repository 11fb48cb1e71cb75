/*
 * Shows a support screen with three icons, each of which hands a contact target to another app
 * through an implicit intent. A bottom tab bar on the same screen launches the profile or orders
 * activity. Every external launch is wrapped so that a device with no matching app only logs the
 * ActivityNotFoundException instead of crashing.
 */
package com.example.myapplication.Activitys

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.R

import io.ak1.BubbleTabBar
import io.ak1.OnBubbleClickListener

class ActivityPoshtibani : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poshtibani)

        findViewById<View>(R.id.Iv_email).setOnClickListener {
            composeEmail("support@mail.example")
        }
        findViewById<View>(R.id.Iv_eita).setOnClickListener {
            openItaChannel("support_channel")
        }
        findViewById<View>(R.id.Iv_rubika).setOnClickListener {
            openRubikaChannel("support_page")
        }



        var bubbleTabBar= findViewById<BubbleTabBar>(R.id.bubbleTabBar);
        // Highlights position 2 so the bar matches this screen. The home tab leads to
        // Profile_activity and the log tab to Activity_Sefareshat. Each click starts a new
        // activity on top of this one without finishing it.
        bubbleTabBar.setSelected(2)
        bubbleTabBar.addBubbleListener(object : OnBubbleClickListener {
            override fun onBubbleClick(id: Int) {

                if (id == R.id.home) {
                    val intent = Intent(
                        this@ActivityPoshtibani,
                        Profile_activity::class.java
                    )
                    startActivity(intent)

                } else if (id == R.id.log) {

                    val intent = Intent(
                        this@ActivityPoshtibani,
                        Activity_Sefareshat::class.java
                    )
                    startActivity(intent)

                } else if (id == R.id.doc) {



                }
            }
        })
    }

    private fun composeEmail(emailAddress: String) {
        // ACTION_SENDTO with a mailto: URI limits the candidates to apps that handle that scheme,
        // so the address travels in the data URI rather than in an extra.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$emailAddress") // تنظیم URI برای ایمیل

        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openItaChannel(channelUsername: String) {
        try {
            // The channel name is appended unencoded into a custom-scheme URI as a query value, so
            // it may only contain characters that are legal there.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("et://resolve?domain=$channelUsername"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openRubikaChannel(channelUsername: String) {
        try {
            // The same pattern, but with the name as the last path segment. If no installed app
            // claims the scheme, startActivity throws and the catch below only logs it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("rubika://l.rubika.ir/$channelUsername"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
