/*
 * Posts an order to the server's list.php and reports the result as a toast. Send_sefaresh builds
 * a form POST with token, name and tedad and sends it once on a new Volley queue. The listener
 * parses the JSON reply: status "ok" gives a success toast, and any other status shows the reply's
 * error text. Network and timeout failures reach the error listener, which toasts the Volley
 * error. Each call makes its own queue and stops it once its one request finishes.
 */
package com.example.myapplication.Api

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.myapplication.ConfigBase

import org.json.JSONObject

class Api_list(val activity: Activity, val context: Context) {
    fun Send_sefaresh(name: String, tedad: String,token: String) {
        val url: String = ConfigBase().GetBaseurl() + "list.php"
        val listener = Response.Listener<String> { response ->
            val obj = JSONObject(response)
            val status: String = obj.getString("status")
            if (status == "ok") {
                Toast.makeText(context, "سفارش ثبت شد", Toast.LENGTH_LONG)
                    .show()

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
            // Volley sends these pairs form-encoded as the POST body. The keys must match the
            // names the server reads.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params["token"] = token
                params["name"] = name
                params["tedad"] = tedad
                return params

            }
        }
        // The one attempt times out after 10000 ms and shows the error; it is not retried, so an
        // order is not posted twice.
        postRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        val queue = Volley.newRequestQueue(context)
        // The queue stops itself once its only request finishes, so its worker threads do not
        // outlive this order.
        queue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop()
        }
        // add returns at once, and both listeners run later on the main thread. Send_sefaresh
        // therefore returns before the order's outcome is known.
        queue.add(postRequest)

    }
}
