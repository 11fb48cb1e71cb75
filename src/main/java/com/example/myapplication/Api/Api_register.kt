/*
 * Drives sign-up in two server calls through Api_post. Getregister posts the phone and password
 * and opens the code screen. Getcode_send then posts the typed code with that phone and, on "ok",
 * signs the user in.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.example.myapplication.Activitys.Activity_CeckhCode
import com.example.myapplication.Activitys.Profile_activity

/**
 * Signs a phone up with register.php, which sends it an SMS code, and confirms that code with
 * checkcode.php. The code screen gets the phone as its "check" extra, the one the code belongs to.
 */
class Api_register(val activity: Activity, val context: Context) {
    fun Getregister(phone: String, password: String) {
        Api_post(context).Send("register.php", mapOf("mobile" to phone, "password" to password)) {
            Toast.makeText(context, "کد تایید ارسال شد", Toast.LENGTH_LONG)
                .show()
            val intent = Intent(activity, Activity_CeckhCode::class.java)
            intent.putExtra("check", phone)
            activity.startActivity(intent)
        }
    }

    fun Getcode_send(code: String, check: String) {
        Api_post(context).Send("checkcode.php", mapOf("mobile" to check, "code" to code)) { obj ->
            Toast.makeText(context, "وارد شدید", Toast.LENGTH_LONG)
                .show()
            // Saved where Api_login keeps it.
            val preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // The token from the reply goes to the "token" preferences file that Tokenuser reads,
            // which keeps later screens signed in.
            editor.putString("token", obj.getString("token"))
            editor.apply()
            val intent = Intent(activity, Profile_activity::class.java)
            intent.putExtra("phone", check)
            activity.startActivity(intent)
            // The code screen finishes so that Back from the profile does not return to it;
            // AccountTest checks isFinishing.
            activity.finish()
        }
    }
}
