/*
 * Bundles configuration values, mostly ad and timing options, into one data class; the var fields
 * can be reassigned after construction, while the val fields cannot.
 */
package com.google.android.orionstream.aws

/**
 * Parameters without defaults must be passed by the caller; each native probability list defaults
 * to four Ints.
 */
data class Setting(
    var adMediation: Int,
    var adEnableSplash: Boolean,
    var adEnableSwitch: Boolean,
    var includeXY: Boolean = false,
    var guidePageMode: Int = 2,
    var timeSplash: Long,
    val adTimeLoading: Long,
    val adTimeMask: Long = 0,
    val interIntervalTs: Long,
    val interClickLimit: Int,
    val bannerIntervalFirst: Int,
    val bannerInterval: Int,
    val minPlayFirst: Int,
    val minPlayInterval: Int,
    var nativeRefreshTs: Long = 60000,
    val nativeProbabilitiesLang: List<Int> = listOf(60, 50, 40, 20),
    val nativeProbabilitiesGuide: List<Int> = listOf(50, 45, 30, 25),
    val nativeProbabilitiesList: List<Int> = listOf(0,0,0,0),
    val visibleRows: Int = 4,
    val userActivity: Int,
    var autoLoadMore: Boolean = false,
)
