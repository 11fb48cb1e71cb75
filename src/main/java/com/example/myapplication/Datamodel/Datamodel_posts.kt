/*
 * One shop row: its texts, image resource id and number to dial.
 */
package com.example.myapplication.Datamodel

data class Datamodel_posts(val title: String, val address: String, val price: String, val drawable: Int, val call: String)
