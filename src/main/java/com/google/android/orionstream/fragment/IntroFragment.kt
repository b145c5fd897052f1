/*
 * Runs a three-page onboarding carousel in which each tap on the next button advances the banner
 * and its description, and a tap on the last page finishes the guide. When no ad is ready it opens
 * the main screen at once, otherwise it shows an interstitial. For CPC users, a shared timer also
 * invokes an ad loader into the ad frame. Back presses do not pop this fragment.
 */
package com.google.android.orionstream.fragment

import ads.MediationManager
import app.analytics.AnalyticsHub
import android.os.Bundle
import androidx.activity.o0OoOo0_2
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.adapter.StreamBannerAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.lib_common.ext.ViewClickListener
import com.youth.banner.indicator.CircleIndicator
import adconfig.AdUnitConfig
import app.ui.binding.IntroBinding
import app.storage.MmkvHelper
import app.ads2.AdUtils
import java.util.TimerTask

class IntroFragment : MyBaseFragment<IntroBinding>(IntroBinding::inflate) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setPopOnBack(false)
  }

  override fun onLazyLoad() {
    // Non-CPC users return here, so no timer task is scheduled and the ad frame is left alone.
    if (UserRole.isCPCUser().not()) {
      return
    }
    // Periodically reload the native ad while the fragment is visible
    timer.schedule(object : TimerTask() {
      override fun run() {
        // A hidden but still attached fragment only skips this tick and keeps the timer, so
        // loading resumes when it is shown again. The first run is immediate, with a delay of 0.
        if (!isVisible) {
          if (!isAdded || isRemoving) {
            timer.cancel()
          }
          return
        }
        AdUtils.load(this) {
          val style = 1001
          o0OoOo0_2.OooOOO(
            style,
            IntroAdListener(this@IntroFragment),
            binding.adFrame
          )
        }
      }
    }, 0, AwsConfig.setting.nativeRefreshTs)
  }

  override fun loadData() {}

  override fun onLazyLoad2() {
    AnalyticsHub.logEvent("app_guide_show")
    binding.banner
      .addBannerLifecycleObserver(this)
      .isAutoLoop(false)
      .setUserInputEnabled(false)
      .setIndicator(CircleIndicator(context))
    val listImages = arrayListOf(
      R.drawable.img_start_pic1,
      R.drawable.img_start_pic2,
      R.drawable.img_start_pic3
    )
    val listDescriptions = arrayListOf(
      R.string.str_guide_track_movie,
      R.string.str_guide_information,
      R.string.str_guide_watchlist
    )
    // The current page index is used for both lists, so the lists must keep equal lengths.
    var position = START_POSITION
    binding.banner.adapter = StreamBannerAdapter(listImages)
    binding.description.text = getString(listDescriptions[START_POSITION])
    val next = binding.next
    next.setOnClickListener(ViewClickListener(next) {
      UserRole.addUserActivity()
      // With three pages the last index is 2, so taps go 0→1→2, and the third tap takes this
      // branch.
      if (position >= listImages.size - 1) {
        AnalyticsHub.logEvent("app_guide_done")
        if (!MediationManager.INSTANCE.isAdReady("")) {
          timer.cancel()
          MmkvHelper.putBoolean("page:guide", true)
          pushFragment(MainFragment().apply { arguments = null })
        } else {
          AnalyticsHub.logEvent("inter_guide")
          InterstitialAdHelper.showInterstitial(
            0L,
            activity,
            IntroGuideAdListener(this),
            AdUnitConfig.getInterstitialGuideId(),
            "ad_inter_guide",
            false
          )
          // Turning off clicks stops later taps from requesting the interstitial again.
          binding.next.isClickable = false
        }
      } else {
        binding.banner.currentItem = ++position
        binding.description.text = getString(listDescriptions[position])
        if (position == listImages.size - 1) {
          binding.next.text = getString(R.string.str_started)
        }
      }
    })
  }

  companion object {
    const val START_POSITION = 0
  }
}
