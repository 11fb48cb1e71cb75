/*
 * One placed order as the order list shows it: item name, count and status.
 */
package com.example.myapplication.Datamodel

data class Datamodel_sefareshat(val name: String, val tedad: String, val status: String)
