/*
 * Tracks on how many distinct calendar days the app was opened and uses that count to gate native
 * ad clicks by chance. addOpenDate appends today's date to an "&"-joined string in MMKV, and
 * appOpenDays counts its entries. Each disable check then picks a per-day percentage from a
 * configured list and compares it with a random draw.
 */
package com.google.android.orionstream.aws

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextInt
import app.storage.MmkvHelper

object AdProbabilityUtils {


    /**
     * An empty or blank stored string counts as zero days; a string of two dates joined by "&"
     * counts as 2.
     */
    private fun appOpenDays(): Int {
        val serializedString = MmkvHelper.getString(KEY_OP_DATE)
        if (serializedString.isNotBlank() && serializedString.isNotEmpty()) {
            return serializedString.split("&").size
        }
        return 0
    }

    //是否为指定天数的用户，假如为true，视为满足需求
    fun isDAUOver3(): Boolean {
        //打开app的天数
        val appOpenDays = appOpenDays()
        return appOpenDays >= AwsConfig.awsModel.updateInfo.days
    }

    /**
     * Day n uses entry n-1, and days beyond the list reuse its last entry: with [10, 20, 30], day
     * 2 uses 20 and day 5 uses 30.
     */
    private fun isDisableByProbability(probabilities: List<Int>): Boolean {
        val days = appOpenDays()
        val ad_open_days = days
        val disableProbability: Int = if (ad_open_days > probabilities.size) {
            probabilities[probabilities.size - 1]
        } else {
            probabilities[ad_open_days - 1]
        }
        val random_p: Int = getProbability()
        // The draw covers 0 to 100 inclusive, so a threshold of 20 disables the click in 21 of 101
        // cases.
        return random_p <= disableProbability
    }

    //按照天数，每次点击原生广告的时候，计算一次概率
    fun disableNativeListClick(): Boolean {
        //按照用户打开应用的天数-1作为数组下标取对应的广告概率上限
        val list = AwsConfig.setting.nativeProbabilitiesList
        return isDisableByProbability(list)
    }

    fun disableNativeLangClick(): Boolean {
        //按照用户打开应用的天数-1作为数组下标取对应的广告概率上限
        val list = AwsConfig.setting.nativeProbabilitiesLang
        return isDisableByProbability(list)
    }

    //按照天数，每次点击原生广告的时候，计算一次概率
    fun disableNativeGuideClick(): Boolean {
        //按照用户打开应用的天数-1作为数组下标取对应的广告概率上限
        val list = AwsConfig.setting.nativeProbabilitiesGuide
        return isDisableByProbability(list)
    }

    // 随机一个0-100的概率
    private fun getProbability(): Int {
        return Random.nextInt(0..100)
    }

    fun addOpenDate() {
        val nowDate = System.currentTimeMillis()
        val nowYmd = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(nowDate))
        if (MmkvHelper.containsKeyOrNull(KEY_OP_DATE) == true) {
            val serializedString = MmkvHelper.getString(KEY_OP_DATE)
            // A date that is already stored is not appended again, so the string keeps one entry
            // per day.
            if (!serializedString.contains(nowYmd)) {
                MmkvHelper.getMmkv()?.encode(KEY_OP_DATE, serializedString + "&" + nowYmd)
            }
        } else {
            MmkvHelper.getMmkv()?.encode(KEY_OP_DATE, nowYmd)
        }
    }

    private const val KEY_OP_DATE = "key:op:date"
}
