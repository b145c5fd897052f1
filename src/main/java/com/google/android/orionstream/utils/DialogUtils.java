/*
 * Static helpers that show a NoticeView on the given activity in the regular Helvetica font;
 * showNotice passes an empty title and the fixed value 4 in the icon slot, while showTitledNotice
 * passes the caller's title and icon.
 */
package com.google.android.orionstream.utils;

import compat.AppConfig;

import android.app.Activity;

import com.cine.cloud.movie.free.taballa.R;

import notice.NoticeView;

public final class DialogUtils {

    public static void showNotice(final Activity context, final String text) {

        NoticeView.Companion.show(context, "", text, 4, AppConfig.getFont(R.font.helvetica_regular, context));

    }

    public static void showTitledNotice(final Activity context, final int icon, final String title, final String text) {

        NoticeView.Companion.show(context, title, text, icon, AppConfig.getFont(R.font.helvetica_regular, context));

    }

}
