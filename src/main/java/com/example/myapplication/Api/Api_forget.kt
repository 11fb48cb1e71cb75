/*
 * Requests a fresh code through Api_post and opens the code screen only on an "ok" reply. The
 * phone goes in its "check" extra, the same extra Api_register.Getregister sets, so both routes
 * end at the same confirmation.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.example.myapplication.Activitys.Activity_CeckhCode

/**
 * Asks forget.php to send a new SMS code to a signed-up phone, then opens the code screen for it.
 */
class Api_forget(val activity: Activity, val context: Context) {
    fun Getforget(phone: String) {
        Api_post(context).Send("forget.php", mapOf("mobile" to phone)) {
            Toast.makeText(context, "کد تایید ارسال شد", Toast.LENGTH_LONG)
                .show()
            val intent = Intent(activity, Activity_CeckhCode::class.java)
            intent.putExtra("check", phone)
            activity.startActivity(intent)
        }
    }
}
