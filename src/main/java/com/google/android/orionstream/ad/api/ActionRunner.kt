/*
 * Ad-helper callback that, on completion, passes itself and its action wrapped in ActionInvokerAlt
 * to ActionUtils.runAction.
 */
package com.google.android.orionstream.ad.api

import actions.ActionUtils

class ActionRunner(val action: () -> Unit) : InterstitialAdHelper.Callback() {
    override fun onComplete() {
        ActionUtils.runAction(this, ActionInvokerAlt(action))
    }
}
