/*
 * Shows one shop item from the extras of the intent that opened it and places an order for it. A
 * tap on the insert button first checks that a count was typed, then hands the title, the count
 * text and the saved login token to Api_list.Send_sefaresh.
 */
package com.example.myapplication.Activitys

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_list
import com.example.myapplication.R
import com.example.myapplication.Token.Tokenuser

/**
 * Shows the item that adapter_resyclerview passes in its extras and orders it with Api_list.
 */
class More_post : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_post)
        // toString() turns a missing title extra into the text "null", so title is never null when
        // it is sent.
        val title = intent.getStringExtra("title").toString()
        findViewById<TextView>(R.id.Tv_title).text = title
        findViewById<TextView>(R.id.Tv_address).text = intent.getStringExtra("address")
        findViewById<TextView>(R.id.Tv_price).text = intent.getStringExtra("price")
        // With no drawable extra the id is 0, and no image is set.
        findViewById<ImageView>(R.id.Iv_post).setImageResource(intent.getIntExtra("drawable", 0))

        val Et_tedad = findViewById<EditText>(R.id.Et_tedad)
        findViewById<Button>(R.id.Btn_insert).setOnClickListener {
            if (Et_tedad.text.length == 0) {
                Toast.makeText(applicationContext, "لطفا تعداد را وارد کنید...", Toast.LENGTH_LONG).show()
            } else {
                val api_list = Api_list(this, applicationContext)
                api_list.Send_sefaresh(title, Et_tedad.text.toString(), Tokenuser().Gettoken(applicationContext))
            }
        }
    }
}
