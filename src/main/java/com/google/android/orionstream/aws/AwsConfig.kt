package com.google.android.orionstream.aws

import android.os.Handler
import android.os.Looper
import app.storage.MmkvHelper
import com.google.gson.Gson
import events.AdReloadEvent
import events.UpdateEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * The app's remote config: TMDB key, player URL templates, lines, white list, home sections,
 * settings, ad units, update info and the ad mediation.
 *
 * The config JSON is fetched over HTTP from the address in the Java system property
 * `app.config.url`; the code names no address, so without the property the defaults below (or the
 * last fetched config, kept in MMKV) stay in force.
 */
object AwsConfig {
    private const val KEY_CONFIG = "aws:config:json"
    private const val KEY_LINE = "play:line:id"

    private val gson = Gson()

    private val defaultModel = AwsModel(
        StreamInfo("", "", "", "", emptyList(), emptyList(), emptyList()),
        UpdateInfo(false, false, "", 3),
        Setting(
            adMediation = 0,
            adEnableSplash = true,
            adEnableSwitch = true,
            timeSplash = 8000,
            adTimeLoading = 5000,
            interIntervalTs = 30000,
            interClickLimit = 3,
            bannerIntervalFirst = 1,
            bannerInterval = 3,
            minPlayFirst = 5,
            minPlayInterval = 10,
            userActivity = 3,
        ),
        AdUnits("", "", "", "", "", ""),
    )

    /** The config in force: the defaults until a config was read. */
    @Volatile
    @get:JvmName("currentAwsModel")
    var awsModel: AwsModel = defaultModel
        private set

    fun getAwsModel(): AwsModel = awsModel

    /** Only removes ads. Nothing in the app sets it; a test may. */
    @get:JvmName("getIsSubscribed")
    @set:JvmName("setSubscribed")
    @Volatile
    var isSubscribed: Boolean = false

    fun isSubscribed(): Boolean = isSubscribed

    val setting: Setting
        @JvmName("currentSetting") get() = awsModel.setting

    fun getSetting(): Setting = setting

    val adUnits: AdUnits
        get() = awsModel.adUnits

    /** 1 AppLovin MAX, 2 TopOn, anything else AdMob. */
    val mediation: Int
        get() = setting.adMediation

    val isAdmob: Boolean
        get() = mediation != 1 && mediation != 2

    /** The line stored under "play:line:id" (default 1), else the first line of the config. */
    val playLine: Line
        @JvmName("currentPlayLine") get() {
            val lines = awsModel.streamInfo.lines
            val id = MmkvHelper.getInt(KEY_LINE, 1)
            return lines.firstOrNull { it.id == id } ?: lines.firstOrNull() ?: Line(id, "")
        }

    fun getPlayLine(): Line = playLine

    /** The movie template with {line} (the play line's address) and {id} filled in. */
    fun toMovieUrl(dbId: Long): String =
        awsModel.streamInfo.movie
            .replace("{line}", playLine.url)
            .replace("{id}", dbId.toString())

    /** The tv template with {line}, {id}, {season} and {episode} filled in. */
    fun toTvUrl(dbId: Long, season: Int, episode: Int): String =
        awsModel.streamInfo.tv
            .replace("{line}", playLine.url)
            .replace("{id}", dbId.toString())
            .replace("{season}", season.toString())
            .replace("{episode}", episode.toString())

    @Volatile
    private var prepared = false

    @Volatile
    private var updatePosted = false

    /**
     * Applies the last fetched config at once, then fetches the config again in the background.
     * A new config posts AdReloadEvent (its ad units and mediation may differ) and, once the
     * main screen is prepared, UpdateEvent when it asks for an update.
     */
    fun request() {
        try {
            val cached = MmkvHelper.getString(KEY_CONFIG)
            if (cached.isNotEmpty()) {
                parse(cached)?.let { awsModel = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val url = System.getProperty("app.config.url", "") ?: ""
        if (url.isEmpty()) {
            return
        }
        val request = try {
            Request.Builder().url(url).header("accept", "application/json").build()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return
        }
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) return
                    val json = it.body?.string() ?: return
                    val model = parse(json) ?: return
                    awsModel = model
                    try {
                        MmkvHelper.getMmkv()?.encode(KEY_CONFIG, json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    postMain {
                        EventBus.getDefault().post(AdReloadEvent())
                        checkUpdate()
                    }
                }
            }
        })
    }

    /** Called when the main screen opens: from now on an update request is shown. */
    fun prepare() {
        prepared = true
        checkUpdate()
    }

    private fun checkUpdate() {
        if (!prepared || updatePosted) return
        val updateInfo = awsModel.updateInfo
        if (updateInfo.enable && AdProbabilityUtils.isDAUOver3()) {
            updatePosted = true
            EventBus.getDefault().post(UpdateEvent())
        }
    }

    private fun parse(json: String): AwsModel? {
        return try {
            val model = gson.fromJson(json, AwsModel::class.java)
            if (model?.streamInfo == null || model.updateInfo == null || model.setting == null || model.adUnits == null) {
                null
            } else {
                model
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun postMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
