/*
 * Builds its whole view in code: a vertical, centered, translucent black LinearLayout with one
 * white 18sp TextView per name. The three fixed string-resource names come first, then each
 * remote-config section name in config order. The rows have no listeners of their own, so the
 * picker only closes.
 */
package com.google.android.orionstream.fragment.stream

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.aws.AwsConfig

/**
 * Section picker opened from a home section title: lists the feed's sections (the three fixed
 * lists and the remote-config sections); a tap anywhere closes it.
 */
class SelectSectionFragment : Fragment() {

    companion object {
        @JvmStatic
        fun new(): SelectSectionFragment = SelectSectionFragment()
    }

    /** Shows this picker inside the container view containerId of fm's host. */
    fun show(fm: FragmentManager, containerId: Int) {
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the cost of the add being lost if that state is restored.
        fm.beginTransaction().add(containerId, this).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val names = arrayListOf(
            getString(R.string.str_trending),
            getString(R.string.str_top_rated),
            getString(R.string.str_now_playing),
        )
        // If the config or its stream info cannot be read, the exception is printed and only the
        // three fixed names are listed.
        try {
            AwsConfig.awsModel.getStreamInfo().section.forEach { names.add(it.name) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val list = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.parseColor("#E6000000"))
            // Being clickable, the overlay consumes taps so they do not reach the views beneath
            // it.
            isClickable = true
            // The row TextViews are not clickable, so a tap on a name also lands here and just
            // removes the picker.
            setOnClickListener { parentFragmentManager.beginTransaction().remove(this@SelectSectionFragment).commitAllowingStateLoss() }
        }
        names.forEach { name ->
            list.addView(TextView(ctx).apply {
                text = name
                setTextColor(Color.WHITE)
                textSize = 18f
                gravity = Gravity.CENTER
                // The padding is in raw pixels, not dp.
                setPadding(0, 24, 0, 24)
            })
        }
        return list
    }
}
