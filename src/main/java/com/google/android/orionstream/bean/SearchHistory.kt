/*
 * Stores one search-history entry as an ObjectBox entity with title, url, icon and time.
 */
package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * id is a var so ObjectBox can set it when the entry is stored.
 */
@Entity
data class SearchHistory(
    @Id
    var id: Long,
    val title: String,
    val url: String,
    val icon: String,
    val time: Long
)
