/*
 * Logs in against login.php with a phone and password. On success it stores the returned token and
 * moves to the profile screen. Getlogin posts the credentials once on a private Volley queue. A
 * reply with status "ok" shows a toast, saves token in SharedPreferences, starts Profile_activity
 * with the phone and finishes the calling activity. Any other status toasts the reply's error, and
 * network failures toast the Volley error. In both failure cases the calling activity stays open
 * for another try.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.myapplication.Activitys.Profile_activity
import com.example.myapplication.ConfigBase

import org.json.JSONObject

class Api_login(val activity: Activity, val context: Context) {
    fun Getlogin(phone: String, password: String) {
        val url: String = ConfigBase().GetBaseurl() + "login.php"
        val listener = Response.Listener<String> { response ->
            val obj = JSONObject(response)
            val status: String = obj.getString("status")
            if (status == "ok") {
                Toast.makeText(context, "وارد شدید", Toast.LENGTH_LONG)
                    .show()
                // The preferences file and its key are both named token, so any reader must use
                // that same pair to find the saved value.
                val preferences=context.getSharedPreferences("token", Context.MODE_PRIVATE)
                val editor=preferences.edit()
                // A successful reply must also carry token, or this line throws before the profile
                // screen opens.
                editor.putString("token",obj.getString("token"))
                // apply writes to disk in the background. The new value is already visible in
                // memory to reads made later in this process.
                editor.apply()
                // The intent is built from activity, not context, because that same activity is
                // finished right after. Back then does not return to the login screen.
                val intent= Intent(activity,Profile_activity::class.java)
                // Profile_activity receives the phone as typed, not a value from the server's
                // reply.
                intent.putExtra("phone",phone)
                activity.startActivity(intent)
                activity.finish()
            } else {
                val errorMessage: String = obj.getString("error")
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Error response
        val errorListener = Response.ErrorListener { error ->
            Toast.makeText(context, error.toString(), Toast.LENGTH_LONG)
                .show()
        }


        val postRequest: StringRequest = object : StringRequest(
            Request.Method.POST, url, listener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                // The phone is sent under the key mobile, not phone, so that key name must match
                // what login.php reads.
                params["mobile"] = phone
                params["password"] = password

                return params

            }
        }
        // Same policy as Api_list: one attempt of 10 s, not retried.
        postRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        val queue = Volley.newRequestQueue(context)
        // As in Api_list, the queue stops after its one request, so each login attempt creates and
        // discards its own queue.
        queue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop()
        }
        queue.add(postRequest)

    }
}
