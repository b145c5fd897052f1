/*
 * Adapts a single URL to the image viewer's ImageItem contract. The same URL serves as both cover
 * and full image, no video URL is offered, and the media type is always IMAGE.
 */
package com.google.android.orionstream.bean;

import com.flyjingfish.openimagelib.enums.MediaType;

import openimage.ImageItem;

public class MyOpenImageItem implements ImageItem {
    private final String url;

    public MyOpenImageItem(String url) {
        this.url = url;
    }

    @Override
    public String getCoverImageUrl() {
        return url;
    }

    @Override
    public String getImageUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public MediaType getType() {
        return MediaType.IMAGE;
    }

    @Override
    public String toString() {
        return "MyOpenImageItem{" +
                "url='" + url + '\'' +
                '}';
    }
}
