/*
 * Password change form: Et_phone, whose prompt asks for the new password, and Et_password, whose
 * prompt asks to repeat it, must both be non-empty. Both strings then go to
 * Api_Change_password.Get_Changepassword along with the value from Tokenuser.Gettoken.
 */
package com.example.myapplication.Activitys

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_Change_password
import com.example.myapplication.R
import com.example.myapplication.Token.Tokenuser

class Changepassword : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changepassword)
        val Btn_insert=findViewById<Button>(R.id.Btn_insert)
        val  Et_phone=findViewById<EditText>(R.id.Et_phone)
        val  Et_password=findViewById<EditText>(R.id.Et_password)
        Btn_insert.setOnClickListener {
            if(Et_phone.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا پسورد جدید را وارد کنید..",Toast.LENGTH_LONG).show()
            }
            else
            if(Et_password.text.length==0)
            {
                Toast.makeText(applicationContext,"لطفا پسورد را تکرار نمایید",Toast.LENGTH_LONG).show()
            }
            else
            {
                var tokenuser= Tokenuser()
                val api_change_password= Api_Change_password(this, applicationContext)
                // This screen only checks for emptiness; both entries are passed on exactly as
                // typed, without being compared to each other here.
                api_change_password.Get_Changepassword(Et_phone.text.toString(),Et_password.text.toString(),tokenuser.Gettoken(applicationContext))

            }

        }

    }
}
