// Replacement for OpenImage (io.github.flyjingfish:openimagelib, not served): the builder that
// opens the full-screen image viewer (OpenImageActivity) on a list of items at a position.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import openimage.ImageItem;

public final class OpenImage {
    private final Context context;
    private final ArrayList<String> urls = new ArrayList<>();
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Activity activity) {
        return new OpenImage(activity);
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** The items to page through; each shows its full image URL (its cover URL when that is empty). */
    public OpenImage setImageUrlList(List<? extends ImageItem> list) {
        urls.clear();
        if (list != null) {
            for (ImageItem item : list) {
                String url = item.getImageUrl();
                if (url == null || url.isEmpty()) {
                    url = item.getCoverImageUrl();
                }
                urls.add(url);
            }
        }
        return this;
    }

    /** The page shown first. */
    public OpenImage setClickPosition(int position) {
        this.clickPosition = position;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, OpenImageActivity.class);
        intent.putStringArrayListExtra(OpenImageActivity.EXTRA_URLS, urls);
        intent.putExtra(OpenImageActivity.EXTRA_POSITION, clickPosition);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
