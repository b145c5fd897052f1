/*
 * Computes the width and height a video surface should take from the parent's measure specs, the
 * video size, a rotation and an aspect-ratio mode number. Callers set the four public fields
 * before calling measure. Measure returns a new two-element array holding width, then height.
 */
package app.player.render;

import android.view.View;

public final class VideoMeasureHelper {
    public int mVideoWidth;
    public int mVideoHeight;
    public int aspectRatioMode;
    public int videoRotation;

    public final int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 90 or 270 degrees the specs are swapped, so every size below is worked out in the
        // rotated frame.
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // no video size yet: just adopt the given spec sizes
        if (mVideoHeight != 0 && mVideoWidth != 0) {
            int finalWidth;
            int finalHeight;
            switch (aspectRatioMode) {
                case 1:
                    // 16:9
                    finalHeight = (width / 16) * 9;
                    if (height > finalHeight) {
                        finalWidth = width;
                    } else {
                        finalHeight = height;
                        finalWidth = (height / 9) * 16;
                    }
                    break;
                case 2:
                    // 4:3
                    finalHeight = (width / 4) * 3;
                    if (height > finalHeight) {
                        finalWidth = width;
                    } else {
                        finalHeight = height;
                        finalWidth = (height / 3) * 4;
                    }
                    break;
                case 3:
                    // keep the given measure specs unchanged
                    finalWidth = widthMeasureSpec;
                    finalHeight = heightMeasureSpec;
                    break;
                case 4:
                    // original video size
                    finalWidth = mVideoWidth;
                    finalHeight = mVideoHeight;
                    break;
                case 5:
                    // fill the view, cropping the overflow
                    if (mVideoWidth * height > width * mVideoHeight) {
                        finalWidth = mVideoWidth * height / mVideoHeight;
                        finalHeight = height;
                    } else {
                        finalHeight = mVideoHeight * width / mVideoWidth;
                        finalWidth = width;
                    }
                    break;
                case 6: {
                    // full width, height follows the video ratio
                    float scale = new Float(width) / new Float(mVideoWidth);
                    finalHeight = (int) (new Float(mVideoHeight) * scale);
                    finalWidth = width;
                    break;
                }
                case 7: {
                    // full height, width follows the video ratio
                    float scale = new Float(height) / new Float(mVideoHeight);
                    finalWidth = (int) (new Float(mVideoWidth) * scale);
                    finalHeight = height;
                    break;
                }
                default:
                    // Fits the whole video inside the view. For video 1920x1080 in a 1080x1920
                    // view the left product is larger, so the width stays 1080 and the height
                    // becomes 1080*1080/1920 = 607.
                    if (mVideoWidth * height < width * mVideoHeight) {
                        finalWidth = mVideoWidth * height / mVideoHeight;
                        finalHeight = height;
                    } else if (mVideoWidth * height > width * mVideoHeight) {
                        finalHeight = mVideoHeight * width / mVideoWidth;
                        finalWidth = width;
                    } else {
                        finalWidth = width;
                        finalHeight = height;
                    }
                    break;
            }
            width = finalWidth;
            height = finalHeight;
        }

        return new int[]{width, height};
    }
}
