/*
 * Shows a list of app languages, lets the user pick one and applies it when Done is pressed.
 * onLazyLoad2 builds the list with the current language first and binds the rows through
 * languageAdapter. The selection lives in a shared Ref that the bind callback, the alternate bind
 * callback and the Done handler all read. The Done handler then persists the choice, updates the
 * locale and either opens IntroFragment or goes back. For CPC users, onLazyLoad runs a repeating
 * timer task that calls AdUtils.loadAd while the fragment is visible, and Done also cancels that
 * timer.
 */
package com.google.android.orionstream.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.o0OoOo0_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.KotlinAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.lib_common.ext.ClickActionListener
import app.analytics.AnalyticsHub
import app.ui.binding.LanguageBinding
import app.storage.MmkvHelper
import app.ui.ViewUtils
import app.ads2.AdUtils
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.TimerTask

/**
 * showIntro decides where Done leads: true pushes IntroFragment, false calls requestBack.
 */
class LanguageFragment(val showIntro: Boolean) :
    MyBaseFragment<LanguageBinding>(LanguageBinding::inflate) {
    companion object {
        /**
         * Position at which the current language is placed in the list.
         */
        const val FIRST_INDEX = 0
    }

    /**
     * Null until onLazyLoad2 runs; the alternate bind callback refreshes every row through it.
     */
    var languageAdapter: KotlinAdapter<String>? = null

    /**
     * Returns the name of code as written in currentLang, or in its own language when the two are
     * equal. For example, code "fr" with currentLang "en" gives "French". Codes starting with
     * "zh-TW" or "zh-Hans" use the fixed Chinese locales and append the country when named in
     * another language, so "zh-TW" in "en" gives "Chinese TW". Plain "zh" falls through to the
     * generic branch.
     */
    private fun getLanguageDisplayName(code: String, currentLang: String): String {
        return when {
            code.startsWith("zh-Hans") -> {
                val targetLocale = Locale.SIMPLIFIED_CHINESE
                if (currentLang == code) {
                    targetLocale.getDisplayLanguage(targetLocale)
                } else {
                    "${targetLocale.getDisplayLanguage(Locale(currentLang))} ${targetLocale.country}"
                }
            }

            code.startsWith("zh-TW") -> {
                val targetLocale = Locale.TRADITIONAL_CHINESE
                if (currentLang == code) {
                    targetLocale.getDisplayLanguage(targetLocale)
                } else {
                    "${targetLocale.getDisplayLanguage(Locale(currentLang))} ${targetLocale.country}"
                }
            }

            else -> Locale(code).getDisplayLanguage(Locale(currentLang))
        }
    }

    override fun onViewReady(view: View) {

    }

    /**
     * Only CPC users get the repeating task, which runs at once and then every
     * AwsConfig.setting.nativeRefreshTs milliseconds.
     */
    override fun onLazyLoad() {
        if (!UserRole.isCPCUser()) return
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Hidden ticks do nothing, but once the fragment is detached or being removed the
                // timer is cancelled so the task stops for good.
                if (!isVisible) {
                    if (!isAdded || isRemoving) {
                        timer.cancel()
                    }
                    return
                }
                // Each visible tick passes id 1001, a LanguageAdListener for this fragment and
                // binding.adFrame inside the AdUtils.loadAd block.
                AdUtils.loadAd(this) {
                    o0OoOo0_2.OooOOO(1001, LanguageAdListener(this@LanguageFragment), binding.adFrame)
                }
            }
        }, 0, AwsConfig.setting.nativeRefreshTs)
    }

    override fun loadData() {
    }

    override fun onLazyLoad2() {
        AnalyticsHub.logEventAll("app_language_show")
        val languageList = ArrayList<String>()
        languageList.add("ar")
        languageList.add("en")
        languageList.add("es")
        languageList.add("fr")
        languageList.add("de")
        languageList.add("pt")
        languageList.add("ja")
        languageList.add("ko")
        languageList.add("in")
        languageList.add("tl")
        languageList.add("zh")
        languageList.add("zh-TW")
        // Shared with the item click listener, which may change the selection
        val currLang = Ref.ObjectRef<String>()
        // Uses the stored "app:lang" value when present, otherwise the device language. A stored
        // code need not be one of the listed ones.
        currLang.element = if (MmkvHelper.containsKeyOrNull("app:lang") == true) {
            MmkvHelper.getString("app:lang")
        } else {
            Locale.getDefault().language
        }
        val adapterHolder = KotlinAdapter.AdapterHolder<String>(R.layout.item_language)
        // Rows use one of two styles depending on whether the checker icon is visible: a checkbox
        // with its own click action, or a highlighted row background and text colours.
        adapterHolder.adapter.onBindCallback = { holder: BaseViewHolder, item: String ->
            val curLang = Locale.getDefault().language
            holder.setText(R.id.name, "(${getLanguageDisplayName(item, curLang)})")
            holder.setText(R.id.name2, getLanguageDisplayName(item, item))
            val checker = holder.getView<ImageView>(R.id.checker)
            val selected = (item == currLang.element)
            if (checker.visibility == View.VISIBLE) {
                if (selected) {
                    checker.setImageResource(R.drawable.ic_checkbox_selected)
                } else {
                    checker.setImageResource(R.drawable.ic_checkbox_normal)
                }
                ViewUtils.setClickAction(checker, LanguageItemClickListener(item, currLang, this@LanguageFragment))
            } else {
                if (item == currLang.element) {
                    holder.setTextColorRes(R.id.name2, R.color.item_language_text_selected)
                    holder.setTextColorRes(R.id.name, R.color.item_language_text2_selected)
                    holder.itemView.setBackgroundResource(R.drawable.bg_language_selected)
                } else {
                    holder.setTextColorRes(R.id.name2, R.color.item_language_text_normal)
                    holder.setTextColorRes(R.id.name, R.color.item_language_text2_normal)
                    holder.itemView.setBackgroundResource(R.drawable.bg_language_normal)
                }
            }
        }
        // Acts only in the highlighted-row style and only for a different language: it updates the
        // shared selection, saves it under "app:lang" and redraws every row so the old highlight
        // clears.
        adapterHolder.adapter.onBindAltCallback = { holder: BaseViewHolder, item: String ->
            val checker = holder.getView<ImageView>(R.id.checker)
            if (checker.visibility != View.VISIBLE && item != currLang.element) {
                currLang.element = item
                MmkvHelper.getMmkv()?.encode("app:lang", item)
                languageAdapter?.notifyDataSetChanged()
            }
        }
        languageAdapter = adapterHolder.adapter

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = languageAdapter

        // Show the current language first
        languageList.remove(currLang.element)
        languageList.add(FIRST_INDEX, currLang.element)
        languageAdapter?.setData(languageList)
        val doneView = binding.done
        doneView.setOnClickListener(ClickActionListener(doneView) {
            UserRole.addUserActivity()
            val context = this@LanguageFragment.context
            // forLanguageTag reads "zh-TW" as language zh with region TW.
            val loc = Locale.forLanguageTag(currLang.element)
            Locale.setDefault(loc)
            val config: Configuration? = context?.resources?.configuration
            config?.locale = loc
            // Only this fragment's context resources get the new locale; the default locale is
            // changed process-wide.
            context?.resources?.updateConfiguration(config, context?.resources?.displayMetrics)
            AnalyticsHub.logEventWithValue("app_language_done", currLang.element)
            // Records that the language page has been completed.
            MmkvHelper.putBoolean("page:language", true)
            timer.cancel()
            if (showIntro) {
                pushFragment(IntroFragment().apply { arguments = Bundle() })
            } else {
                requestBack()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }
}
