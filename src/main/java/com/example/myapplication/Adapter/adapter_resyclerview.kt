/*
 * Shows Datamodel_posts as rows from the item layout and makes each row act on its own post.
 * Binding loads dm.drawable through Glide into Iv_post and fills the title, address and price
 * texts. Tapping the row opens More_post with the post's fields as extras. Tapping Iv_buy opens
 * the dialer with the post's call value. Both listeners are set again on every bind, so a recycled
 * holder always acts on the post it currently shows.
 */
package com.example.myapplication.Adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.myapplication.Activitys.More_post
import com.example.myapplication.Datamodel.Datamodel_posts
import com.example.myapplication.R

/**
 * context is used to start activities without FLAG_ACTIVITY_NEW_TASK, so it must be an Activity
 * context.
 */
class adapter_resyclerview(val context: Context, val arrayList: ArrayList<Datamodel_posts>) : RecyclerView.Adapter<adapter_resyclerview.viewholder>() {
    class viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val Iv_post = itemview.findViewById<ImageView>(R.id.Iv_post)
        val Tv_title = itemview.findViewById<TextView>(R.id.Tv_title)
        val Tv_address = itemview.findViewById<TextView>(R.id.Tv_address)
        val Tv_price = itemview.findViewById<TextView>(R.id.Tv_price)
        val Iv_buy = itemview.findViewById<ImageView>(R.id.Iv_buy)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false)
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val dm=arrayList[position]
// Glide.with(context) ties the load to that context's lifecycle. Binding a recycled holder
// replaces any load still pending on the same ImageView.
Glide.with(context).load(dm.drawable).into(holder.Iv_post)
    holder.Tv_title.text=dm.title
    holder.Tv_address.text=dm.address
    holder.Tv_price.text=dm.price
    // dm is captured by this lambda when the row is bound, so the click carries this position's
    // post even after scrolling.
    holder.itemView.setOnClickListener {
        val intent= Intent(context,More_post::class.java)
        // More_post must read these five keys exactly as written. A key it asks for under another
        // name arrives there as null.
        intent.putExtra("title",dm.title)
        intent.putExtra("address",dm.address)
        intent.putExtra("price",dm.price)
        intent.putExtra("drawable",dm.drawable)
        intent.putExtra("call",dm.call)
        context.startActivity(intent)
    }
    holder.Iv_buy.setOnClickListener {
        // ACTION_DIAL only puts the number into the dialer and does not place the call.
        // Uri.fromParts makes dm.call the scheme-specific part, so a call of 123 gives tel:123.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dm.call, null))
        context.startActivity(intent)
    }


    }

}
