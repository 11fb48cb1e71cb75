/*
 * Info screen: finds the mobile and password TextViews and passes the views themselves, with the
 * result of Tokenuser.Gettoken, to Api_info.Get_Inforeq. Nothing returned by that call is used
 * here.
 */
package com.example.myapplication.Activitys

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.example.myapplication.Api.Api_info
import com.example.myapplication.R
import com.example.myapplication.Token.Tokenuser

class Infoactivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_infoactivity)
        val  mobile=findViewById<TextView>(R.id.textViewMobile)
        val  pass=findViewById<TextView>(R.id.textViewPass)
        var tokenuser= Tokenuser()

        var api_info= Api_info(this,this)
        api_info.Get_Inforeq(mobile,pass,tokenuser.Gettoken(applicationContext))


    }
}
