package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

/**
 * An app-events logger for one application id, over the Facebook SDK's AppEventsLogger.
 */
class Oooo0_2(context: Context, applicationId: String?) {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context, applicationId)

    /** Logs one event with its parameters. */
    fun OooO0Oo(parameters: Bundle?, eventName: String) {
        logger.logEvent(eventName, parameters)
    }

    /** Logs a purchase (ad revenue) in the given currency. */
    fun OooO0oO(amount: BigDecimal, currency: Currency, parameters: Bundle?, isImplicitlyLogged: Boolean) {
        logger.logPurchase(amount, currency, parameters)
    }

    companion object OooO00o_2 {
        @JvmField
        val OooO0OO: String = "AppEventsLogger"

        /** Reports app activation (installs and sessions) for the application. */
        fun OooO0O0(application: Application, applicationId: String?) {
            AppEventsLogger.activateApp(application, applicationId)
        }
    }
}
