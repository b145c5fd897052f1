/*
 * ObjectBox entity that stores one section as raw JSON text, tagged by type and section id.
 */
package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class StreamJson (
    @Id
    var id:Long=0,
    var type:Int=1,
    var sectionId:Int=0,
    var sectionJson:String?=null
)
