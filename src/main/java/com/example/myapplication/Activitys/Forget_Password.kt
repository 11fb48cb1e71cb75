/*
 * Forgot-password screen: a single phone field is checked for emptiness, and a long toast is shown
 * if it is blank. Otherwise its text is handed to Api_forget.Getforget along with this activity
 * and the application context.
 */
package com.example.myapplication.Activitys

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_forget
import com.example.myapplication.R

class Forget_Password : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        val Btn_insert=findViewById<Button>(R.id.Btn_insert)
        val  Et_phone=findViewById<EditText>(R.id.Et_phone)
        Btn_insert.setOnClickListener {
            if(Et_phone.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا شماره موبایل را وارد نمایید",Toast.LENGTH_LONG).show()
            }
            else
            {
                // A new Api_forget is built on every click, so repeated taps call Getforget again
                // each time.
                val api_forget= Api_forget(this, applicationContext)
                api_forget.Getforget(Et_phone.text.toString())

            }

        }

    }
}
