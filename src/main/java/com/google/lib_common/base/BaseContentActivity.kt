/*
 * Adds a toolbar activity layer whose setContentView overrides only call super, with the layout-id
 * overload locked against further overrides.
 */
package com.google.lib_common.base

import android.view.View

abstract class BaseContentActivity : BaseToolbarActivity(){

    final override fun setContentView(layoutResID: Int) {  super.setContentView(layoutResID) }

    override fun setContentView(view: View) {  super.setContentView(view) }

    override fun onDestroy() {
        super.onDestroy()

    }
}
