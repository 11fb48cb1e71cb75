/*
 * Shows an orders list. onCreate asks Api_sefareshat for data, passing this activity as the
 * getinterfacepost callback, and listpost later receives the items and binds them to the
 * RecyclerView. The bubble tab bar, with position 0 highlighted, opens Profile_activity or
 * ActivityPoshtibani. The log tab does nothing here, since ActivityPoshtibani routes that tab to
 * this screen.
 */
package com.example.myapplication.Activitys

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.Adapter.adapter_recyclersefareshat
import com.example.myapplication.Api.Api_sefareshat
import com.example.myapplication.Datamodel.Datamodel_sefareshat
import com.example.myapplication.R

import io.ak1.BubbleTabBar
import io.ak1.OnBubbleClickListener

import java.util.ArrayList

class Activity_Sefareshat : AppCompatActivity(),Api_sefareshat.getinterfacepost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sefareshat)

        var data_sefareshat = Api_sefareshat(this)
        // The layout is set before this call so that R_v_one already exists whenever listpost
        // runs.
        data_sefareshat.getpost(this)


        var bubbleTabBar= findViewById<BubbleTabBar>(R.id.bubbleTabBar);
        bubbleTabBar.setSelected(0)
        bubbleTabBar.addBubbleListener(object : OnBubbleClickListener {
            override fun onBubbleClick(id: Int) {

                if (id == R.id.home) {
                    val intent = Intent(
                        this@Activity_Sefareshat,
                        Profile_activity::class.java
                    )
                    startActivity(intent)

                } else if (id == R.id.log) {



                } else if (id == R.id.doc) {


                    val intent = Intent(
                        this@Activity_Sefareshat,
                        ActivityPoshtibani::class.java
                    )
                    startActivity(intent)

                }
            }
        })

    }

    /**
     * Each call builds a fresh LinearLayoutManager and adapter, replacing whatever list was shown
     * before; an empty list leaves the view blank.
     */
    override fun listpost(arraylists: ArrayList<Datamodel_sefareshat>) {
        val Recyclerview_list=findViewById<RecyclerView>(R.id.R_v_one)
        Recyclerview_list.layoutManager=LinearLayoutManager(this)
        Recyclerview_list.adapter= adapter_recyclersefareshat(this,arraylists)

    }

}
