/*
 * Describes one live channel with its playable sources, categories and countries; itemType comes
 * from MultiItem, and type defaults to 3.
 */
package com.google.android.orionstream.bean

import app.adapter.item.MultiItem
import java.io.Serializable

/**
 * Serializable holds only if every listed element type is Serializable too.
 */
data class LiveChannel(
    val id: Int,
    val type: Int = 3,
    var title: String,
    var sublabel: String,
    var image: String,
    var sources: List<LiveSource>,
    var categories: List<LiveCategory>,
    var countries: List<LiveCategory>,
    override val itemType: Int
): MultiItem,Serializable
