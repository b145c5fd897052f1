/*
 * Handles a tap on one language row by making that language current, saving it and redrawing the
 * list.
 */
package com.google.android.orionstream.fragment

import android.view.View
import kotlin.jvm.internal.Ref
import app.storage.MmkvHelper

/**
 * 语言选择 点击回调
 */
class LanguageItemClickListener(
    private val item: String,
    private val currLang: Ref.ObjectRef<String>,
    private val languageFragment: LanguageFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Tapping the already selected language does nothing. If MMKV is unavailable, the choice
        // still changes in memory but is not saved.
        if (item != currLang.element) {
            currLang.element = item
            MmkvHelper.getMmkv()?.encode("app:lang", item)
            languageFragment.languageAdapter?.notifyDataSetChanged()
        }
    }
}
