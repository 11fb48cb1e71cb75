/*
 * Login screen: if a non-empty token string is already stored, it jumps straight to
 * Profile_activity. Otherwise it checks that both fields are non-empty and passes their text to
 * Api_login.Getlogin.
 */
package com.example.myapplication.Activitys

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_login
import com.example.myapplication.R

class Activity_Login : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val Btn_insert=findViewById<Button>(R.id.Btn_insert)
        val  Et_phone=findViewById<EditText>(R.id.Et_phone)
        val  Et_password=findViewById<EditText>(R.id.Et_password)
        val token: SharedPreferences =
            getSharedPreferences("token", MODE_PRIVATE)
        // The empty default means a missing key reads as "", which the length check below treats
        // as not logged in.
        val token_ramez =token.getString("token", "")!!



        if(token_ramez.length !=0)
        {

            val intent = Intent(applicationContext, Profile_activity::class.java)
            startActivity(intent)
            // finish() removes this screen from the back stack, but onCreate still runs to its
            // end, so the click listener is set on the closing activity as well.
            finish()
        }
        Btn_insert.setOnClickListener {
            // The phone field is checked before the password, so with both empty only the phone
            // toast appears.
            if(Et_phone.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا شماره موبایل را وارد کنید...",Toast.LENGTH_LONG).show()
            }
            else
            if(Et_password.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا پسورد عبور را وارد کنید...",Toast.LENGTH_LONG).show()
            }
            else
            {
                val api_login= Api_login(this, applicationContext)
                api_login.Getlogin(Et_phone.text.toString(),Et_password.text.toString())

            }

        }

    }
}
