/*
 * Ad-helper callback that, on completion, passes itself and its action wrapped in ActionInvoker to
 * ActionUtils.runAction.
 */
package com.google.android.orionstream.ad.api

import actions.ActionUtils

class ActionRunnerAlt(val action: () -> Unit) :
    InterstitialAdHelper.Callback() {
    override fun onComplete() {
        ActionUtils.runAction(this, ActionInvoker(action))
    }
}
