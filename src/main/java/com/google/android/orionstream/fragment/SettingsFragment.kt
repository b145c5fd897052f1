/*
 * Builds the settings screen by wiring click handlers on the inflated layout. Back, privacy and
 * language move through the fragment stack, feedback opens a mail composer, share hands built text
 * to a helper, and the installed version name is shown. Back, privacy and language record user
 * activity first; feedback and share do not.
 */
package com.google.android.orionstream.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Oooo000_2
import app.analytics.AnalyticsHub
import app.share.ShareHelper
import ui.setDebouncedClick
import app.ui.binding.SettingLayoutBinding
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.lib_common.ext.ViewClickListener
import kotlin.jvm.internal.OooOOOO_2

class SettingsFragment : MyBaseFragment<SettingLayoutBinding>(SettingLayoutBinding::inflate) {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

    override fun onViewReady(view: View) {
        binding.titleBar.headTitle.setText(resources.getText(R.string.str_settings))
        binding.titleBar.iconLeft.setDebouncedClick {
            UserRole.addUserActivity()
            requestBack()
        }

        binding.privacyLayout.setDebouncedClick() {
            UserRole.addUserActivity()
            // The title only labels the page; the address loaded comes from WebViewFragment's own
            // url.
            pushFragment(WebViewFragment(getString(R.string.str_privacy_policy)).apply { arguments = Bundle() })
        }

        binding.feedbackLayout.setOnClickListener(ViewClickListener(binding.feedbackLayout) {
            val context: Context = requireContext()
            try {
                val subject = "Feedback"
                val body = Oooo000_2.OooO0o(context)
                val email = "feedback@app.example"
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // Each part is URI-encoded so spaces or ampersands in the body cannot break
                    // the mailto query.
                    data = Uri.parse("mailto:" + Uri.encode(email) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body))
                }
                // This throws when no app handles mailto, and the catch keeps the tap from
                // crashing the screen.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        
        binding.shareLayout.setOnClickListener(ViewClickListener(binding.shareLayout) {
            // The analytics event is sent only for users that UserRole.isCPCUser accepts; sharing
            // happens for everyone.
            if(UserRole.isCPCUser())
                AnalyticsHub.logEventAll("f_setting_share")
            
            OooOOOO_2.OooO0oO(requireActivity(), ShareHelper.buildShareText(AwsConfig.awsModel.streamInfo.referrer))
        })

        // Flags 0 asks for basic package info only, which is enough for versionName.
        val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.versionText.text = version
        // 添加语言切换功能
        binding.languageLayout.setDebouncedClick {
            UserRole.addUserActivity()
            pushFragment(LanguageFragment(false))
        }
    }

    override fun loadData() {
    }

}
