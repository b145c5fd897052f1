package com.google.lib_common.base

import theme.ThemeHelper

/**
 * Base of the view-model activities (BaseViewModelActivity): a toolbar activity that holds the
 * screen's ThemeHelper in themeHelperBase for the subclass to apply.
 */
abstract class BaseActivity : BaseToolbarActivity() {

    @JvmField
    var themeHelperBase: Any? = ThemeHelper(this)

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
