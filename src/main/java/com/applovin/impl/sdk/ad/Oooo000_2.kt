/*
 * One class whose behaviour depends on target and on which interface method is called. As a
 * mapper, target 0 runs a ql through b.OooOO0, and any other value advances a Cursor. As a bundle
 * creator, 4 rebuilds a MediaItem live configuration and any other value rebuilds
 * PlaybackParameters. The ID3 frame predicate and JSON parser ignore target and delegate directly.
 * The event-store callback builds and sends a GET request for the app's cloudbridge settings when
 * events exist.
 */
package com.applovin.impl.sdk.ad

import android.database.Cursor
import android.os.Bundle
import android.util.JsonReader
import com.applovin.impl.ql
import com.facebook.GraphRequest
import com.facebook.internal.o00Ooo_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import json.JsonTransform
import mapping.Mapper
import org.json.JSONException
import sdk.FragmentLauncher
import sdk.SdkConfig
import sdk.SerializerInfo
import transport.storage.EventStore2

class Oooo000_2 : Mapper, o00Ooo_2.OooO00o_2, EventStore2.Callback, Bundleable.Creator<Bundleable>,
    Id3Decoder.FramePredicate, JsonTransform.ObjectParser {
    @JvmField val target: Int


    constructor(target:Int) {
        this.target=target
    }

    override fun apply(t: Any?): Any {
        when(target){
            0->{
                return b.OooOO0(t as ql)
            }
            else->{
                // Cursor.moveToNext returns false once past the last row, so the mapped result is
                // a boxed Boolean telling whether a row was reached.
                return (t as Cursor).moveToNext()
            }
        }
    }

    /**
     * Passes all five frame fields unchanged; the decision is made entirely by
     * Mp3Extractor.OooO0O0.
     */
    override fun evaluate(id3Version: Int, id: Int, frameSize: Int, frameFlags0: Int, frameFlags1: Int): Boolean {
        return Mp3Extractor.OooO0O0(id3Version, id, frameSize, frameFlags0, frameFlags1)
    }

    override fun parseJson(jsonReader: JsonReader): Any? {
        return JsonTransform.parseObject(jsonReader)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when(target) {
            4->{
                return MediaItem.LiveConfiguration.OooO00o(bundle)
            }
            else->{
                return PlaybackParameters.OooO00o(bundle)
            }
        }
    }

    override fun OooO0Oo(hasAnyEvents: Boolean) {
        // With no events nothing is requested.
        if (hasAnyEvents) {
            val appEventsDatasetID = com.facebook.appevents.cloudbridge.OooO0o_2.OooO0O0
            val loggingBehavior: SerializerInfo = SerializerInfo.APP_EVENTS
            try {
                val cloudBridgeCallback = com.facebook.appevents.cloudbridge.OooO0OO_2()

                // With an application id of 123 the path becomes /123/cloudbridge_settings; the
                // callback built above is passed as the last argument.
                val cloudbridgeSettingsRequest = GraphRequest(
                    null,
                    "/" + SdkConfig.getApplicationId() + "/cloudbridge_settings",
                    null,
                    FragmentLauncher.GET,
                    cloudBridgeCallback
                )
                // the tag must be set; the logging flag is read but not used
                appEventsDatasetID as String
                SdkConfig.isLoggingEnabled(loggingBehavior)
                cloudbridgeSettingsRequest.OooO0Oo()


            } catch (je: JSONException) {
                appEventsDatasetID as String
                androidx.lifecycle.Oooo000_2.OooOO0O(je)
                SdkConfig.isLoggingEnabled(loggingBehavior)
            }
        }
    }
}
