/*
 * Registration entry screen: a stored non-empty token sends the user straight to Profile_activity.
 * Otherwise the form checks phone, then password, for emptiness and passes both to
 * Api_register.Getregister. Two further buttons open Forget_Password and Activity_Login, and
 * neither finishes this screen.
 */
package com.example.myapplication.Activitys

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_register
import com.example.myapplication.R

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val Btn_insert=findViewById<Button>(R.id.Btn_insert)
        val  Et_phone=findViewById<EditText>(R.id.Et_phone)
        val  Et_password=findViewById<EditText>(R.id.Et_password)

        val btn_login=findViewById<Button>(R.id.Btn_login)
        val btn_forget=findViewById<Button>(R.id.btn_forget)
        val token: SharedPreferences = getSharedPreferences("token", MODE_PRIVATE)
        // Activity_Login reads the same "token" file and key with the same empty default, so both
        // screens redirect under the same condition.
        val token_ramez =token.getString("token", "")!!


        if(token_ramez.length !=0)
        {

            val intent = Intent(applicationContext, Profile_activity::class.java)
            startActivity(intent)
            // finish() drops this screen, so Back from the profile does not return here. The
            // listeners below are still attached before onCreate returns.
            finish()
        }
        btn_forget.setOnClickListener {

                val intent = Intent(applicationContext, Forget_Password::class.java)
                startActivity(intent)

        }


        Btn_insert.setOnClickListener {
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
                    // A new Api_register is built on each tap, with this activity and the
                    // application context. Activity_CeckhCode uses the same class for
                    // Getcode_send.
                    val apiregister= Api_register(this, applicationContext)
                    apiregister.Getregister(Et_phone.text.toString(),Et_password.text.toString())

                }

        }
        btn_login.setOnClickListener{
                val intent = Intent(applicationContext, Activity_Login::class.java)
                startActivity(intent)




        }
    }
}
