/*
 * Sends one Volley form POST to the configured base URL plus the endpoint and routes the JSON
 * reply. An "ok" reply goes to onOk, and any other status or a network error goes to a toast. Each
 * call builds and later stops its own queue, so calls share no state.
 */
package com.example.myapplication.Api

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

/**
 * The form POST that Api_login and Api_list make, shared by the Api classes that use the same
 * shape: an "ok" answer goes to onOk, any other status shows the answer's error text in a toast.
 */
class Api_post(val context: Context) {
    fun Send(endpoint: String, params: Map<String, String>, onOk: (JSONObject) -> Unit) {
        val url: String = ConfigBase().GetBaseurl() + endpoint
        val listener = Response.Listener<String> { response ->
            val obj = JSONObject(response)
            val status: String = obj.getString("status")
            // The body must be a JSON object with a status field, plus an error field when status
            // is not "ok"; JSONObject and getString throw otherwise.
            if (status == "ok") {
                onOk(obj)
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
                return params
            }
        }
        // The request gets 10000 ms per attempt and 0 retries, so a server that never answers
        // gives one TimeoutError toast after about 10 s, which the tests rely on.
        postRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        val queue = Volley.newRequestQueue(context)
        // Stops the queue's threads once its one request finishes, on success or on error.
        queue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop()
        }
        queue.add(postRequest)
    }
}
