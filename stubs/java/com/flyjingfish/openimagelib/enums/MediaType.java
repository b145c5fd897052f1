// Replacement for OpenImage (io.github.flyjingfish:openimagelib, not served): the media type of a
// viewer item.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE,
    IMAGE,
    VIDEO
}
