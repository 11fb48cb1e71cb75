/*
 * Posts a password change through Api_post. Only the success toast lives here; a refused change,
 * such as an unequal repeat, shows the server's error text instead.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.widget.Toast

/**
 * Sends the new password, its repeat and the token to changepassword.php; the server checks that
 * the two match.
 */
class Api_Change_password(val activity: Activity, val context: Context) {
    fun Get_Changepassword(password: String, repassword: String, token: String) {
        val params = mapOf("password" to password, "repassword" to repassword, "token" to token)
        Api_post(context).Send("changepassword.php", params) {
            Toast.makeText(context, "رمز عبور تغییر کرد", Toast.LENGTH_LONG)
                .show()
        }
    }
}
