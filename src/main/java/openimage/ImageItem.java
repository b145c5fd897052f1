package openimage;

import com.flyjingfish.openimagelib.enums.MediaType;

/**
 * One item that the full-screen image viewer shows: its cover and full image URLs, an optional
 * video URL and its media type.
 */
public interface ImageItem {
    String getCoverImageUrl();

    String getImageUrl();

    String getVideoUrl();

    MediaType getType();
}
