/*
 * Collects a code typed into Et_phone and passes it to Api_register.Getcode_send, together with
 * the "check" string from the launching intent. An empty field only raises a long toast.
 */
package com.example.myapplication.Activitys

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_register
import com.example.myapplication.R

class Activity_CeckhCode : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ceckh_code)

        val Btn_insert=findViewById<Button>(R.id.Btn_insert)
        val  Et_phone=findViewById<EditText>(R.id.Et_phone)
        Btn_insert.setOnClickListener {
            if(Et_phone.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا کد ارسالی را وارد نمایید",Toast.LENGTH_LONG).show()
            }
            else
            {
                val apiregister= Api_register(this, applicationContext)
                // getStringExtra returns null when the "check" extra is absent, and toString()
                // then turns it into the text "null" instead of failing.
                apiregister.Getcode_send(Et_phone.text.toString(),intent.getStringExtra("check").toString())

            }

        }
    }
}
