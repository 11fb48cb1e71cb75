/*
 * Fetches a JSON array from the server and hands the parsed records to a caller-supplied callback.
 * getpost builds the URL from the base address and the stored token. It turns each array element
 * into a Datamodel_sefareshat and passes the filled list to getinterfacepost.listpost.
 */
package com.example.myapplication.Api

import android.content.Context
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.example.myapplication.ConfigBase
import com.example.myapplication.Datamodel.Datamodel_sefareshat
import com.example.myapplication.Token.Tokenuser

class Api_sefareshat (val context: Context){
    fun getpost(getinterfacepost: getinterfacepost) {
        val list=ArrayList<Datamodel_sefareshat> ()



        // The token goes into the query string as returned, with no URL encoding.
        val url = ConfigBase().GetBaseurl() + "showsefaresh.php?token=${Tokenuser().Gettoken(context)}"

        val getRequest = JsonArrayRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                for (i in 0 until response.length()) {

                    var data=response.getJSONObject(i)
                    // Each object needs name, tedad and status keys, read as strings in that
                    // constructor order.
                    list.add(Datamodel_sefareshat(data.getString("name"),data.getString("tedad"),data.getString("status")))


                }
                // Runs once per successful response, with items in server order; an error shows in
                // a toast instead.
                getinterfacepost.listpost(list)



            },
            { error ->
                Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show()
            })
        // A 10000 ms timeout with zero retries means one attempt, so a slow request ends in the
        // error toast.
        getRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Each call builds a new request queue, stopped when its request is finished.
        val queue = Volley.newRequestQueue(context)
        // REQUEST_FINISHED fires after success or error, so the queue stops either way.
        queue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop()
        }
        queue.add(getRequest)

    }
    /**
     * Volley delivers responses on the main thread, so listpost runs there.
     */
    interface getinterfacepost{
        fun listpost(arraylist:ArrayList<Datamodel_sefareshat>)
    }

}
