/*
 * Stateless: each call reads the preferences again, so a token written or cleared by another
 * screen is seen at once.
 */
package com.example.myapplication.Token

import android.content.Context

/**
 * Reads the login token that Api_login and Api_register keep in the private "token" preferences
 * file; an empty string when nobody is signed in.
 */
class Tokenuser {
    fun Gettoken(context: Context): String {
        return context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "")!!
    }
}
