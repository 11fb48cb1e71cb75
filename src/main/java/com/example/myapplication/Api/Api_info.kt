/*
 * Fills the two given views from an "ok" reply; on any other status Api_post shows the error, and
 * the views keep their old text.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.widget.TextView

/**
 * Asks info.php for the signed-in user's account and shows its mobile and password.
 */
class Api_info(val activity: Activity, val context: Context) {
    fun Get_Inforeq(mobile: TextView, pass: TextView, token: String) {
        Api_post(context).Send("info.php", mapOf("token" to token)) { obj ->
            mobile.text = obj.getString("mobile")
            pass.text = obj.getString("password")
        }
    }
}
