/*
 * Shows a list of Datamodel_sefareshat entries as rows inflated from order_item, one row per list
 * element. Each holder looks up its views once when it is created. onBindViewHolder then only
 * copies name, tedad and status from the element at the given position into the three text views.
 */
package com.example.myapplication.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.Datamodel.Datamodel_sefareshat
import com.example.myapplication.R

class adapter_recyclersefareshat(val context: Context, val arrayList: ArrayList<Datamodel_sefareshat>) : RecyclerView.Adapter<adapter_recyclersefareshat.viewholder>() {
    /**
     * order_item must hold each of these ids, as a view of the type looked up.
     */
    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val Iv_post = itemview.findViewById<ImageView>(R.id.Iv_post)
        val sefareshtype=itemview.findViewById<TextView>(R.id.textViewSefarshType)
        val tedad=itemview.findViewById<TextView>(R.id.textViewTedadSefaresh)
        val vziat=itemview.findViewById<TextView>(R.id.textViewStatus)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        // attachToRoot is false because the RecyclerView adds the row to itself. Passing parent
        // still lets the layout's own size parameters apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_item, parent, false)
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        // The size is read from arrayList on every call, so rows added to or removed from the list
        // show only after the RecyclerView is notified of the change.
        return arrayList.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        // position runs from 0 to getItemCount() minus 1, so the list must not shrink between
        // notifying the RecyclerView and this bind.
        val dm=arrayList[position]
        holder.sefareshtype.text=dm.name
        holder.tedad.text=dm.tedad
        holder.vziat.text=dm.status
    }

}
