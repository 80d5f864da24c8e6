package app.player.view2;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Computes a view size from the video size, the sample aspect ratio, the scale mode and the
 * rotation; callers read measuredWidth and measuredHeight after calling measure().
 */
public final class AspectRatioMeasurer {

    public static final int SCALE_BEST_FIT = 0;
    public static final int SCALE_WRAP_CONTENT = 1;
    public static final int SCALE_CENTER_CROP = 3;
    public static final int SCALE_16_9 = 4;
    public static final int SCALE_4_3 = 5;

    /**
     * 0 is SCALE_BEST_FIT; 2 has no constant and falls into the default branches.
     */
    public int scaleMode = 0;

    public int videoWidth;
    public int videoHeight;

    public int sarNum, sarDen;
    
    public int videoRotation;

    public AspectRatioMeasurer(View view) {
        new WeakReference<>(view);
    }

    /**
     * 根据影片宽高、比例模式与旋转角度，计算出 View 实际的宽高
     *
     * @param widthSpec  {@linkplain View#onMeasure(int, int) onMeasure(int, int)} 回调传来的 宽度
     * @param heightSpec {@linkplain View#onMeasure(int, int) onMeasure(int, int)} 回调传来的 高度
     */
    public void measure(final int widthSpec, final int heightSpec) {

        int widthSpecNew = widthSpec;
        int heightSpecNew = heightSpec;
        // A 90 or 270 rotation swaps the specs, so sizing works in unrotated video space; any
        // other angle, including negative ones, leaves them as they are.
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = widthSpecNew;
            widthSpecNew = heightSpecNew;
            heightSpecNew = tempSpec;
        }

        // Fallback when the video size is still 0 or no branch below applies: the spec size, or
        // the video size when the spec is UNSPECIFIED.
        int widthMeasure = View.getDefaultSize(videoWidth, widthSpecNew), heightMeasure = View.getDefaultSize(videoHeight, heightSpecNew);
        if (scaleMode == SCALE_CENTER_CROP) {
            // the specs are taken over unchanged
            widthMeasure = widthSpecNew;
            heightMeasure = heightSpecNew;
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthSpecNew);
            int widthSpecSize = View.MeasureSpec.getSize(widthSpecNew);
            int heightSpecMode = View.MeasureSpec.getMode(heightSpecNew);
            int heightSpecSize = View.MeasureSpec.getSize(heightSpecNew);

            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                float specAspectRatio = (float) widthSpecSize / heightSpecSize;
                float displayAspectRatio;
                switch (scaleMode) {
                    case SCALE_16_9:
                        // 横屏默认为 16:9，竖屏为 9:16
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 9.0f / 16;
                        } else {
                            displayAspectRatio = 16.0f / 9;
                        }
                        break;
                    case SCALE_4_3:
                        // 横屏默认为 4:3，竖屏为 3:4
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 3.0f / 4;
                        } else {
                            displayAspectRatio = 4.0f / 3;
                        }
                        break;
                    default:
                        // Pixel ratio scaled by the sample aspect ratio, and only when both parts
                        // are positive, e.g. 720x576 with SAR 16:15 gives 1.25*16/15, about 1.333.
                        displayAspectRatio = (float) videoWidth / videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        }
                }

                // E.g. a 1080x1920 AT_MOST spec (0.5625) with a 16:9 video is wider, so best fit
                // gives 1080x607.
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                switch (scaleMode) {
                    case SCALE_BEST_FIT:
                    case SCALE_16_9:
                    case SCALE_4_3:
                        if (shouldBeWider) {
                            // too wide, fix width
                            widthMeasure = widthSpecSize;
                            heightMeasure = (int) (widthMeasure / displayAspectRatio);
                        } else {
                            // too high, fix height
                            heightMeasure = heightSpecSize;
                            widthMeasure = (int) (heightMeasure * displayAspectRatio);
                        }
                        break;
                    case SCALE_WRAP_CONTENT:
                        // Fills both spec sizes and lets the other side run past its limit, e.g.
                        // 16:9 in 1080x1920 gives 3413x1920.
                        if (shouldBeWider) {
                            // fix height, width follows the ratio
                            widthMeasure = (int) (heightSpecSize * displayAspectRatio);
                            heightMeasure = heightSpecSize;
                        } else {
                            // fix width, height follows the ratio
                            widthMeasure = widthSpecSize;
                            heightMeasure = (int) (widthMeasure / displayAspectRatio);
                        }
                        break;
                    // Reached only by modes with no case here, since SCALE_CENTER_CROP is handled
                    // above; it never grows past the video's own size.
                    default:
                        if (shouldBeWider) {
                            // too wide, fix width, not larger than the video
                            widthMeasure = Math.min(videoWidth, widthSpecSize);
                            heightMeasure = (int) (widthMeasure / displayAspectRatio);
                        } else {
                            // too high, fix height, not larger than the video
                            heightMeasure = Math.min(videoHeight, heightSpecSize);
                            widthMeasure = (int) (heightMeasure * displayAspectRatio);
                        }
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // both sizes are fixed, fit the video inside them
                widthMeasure = widthSpecSize;
                heightMeasure = heightSpecSize;
                // The integer cross-multiplication avoids float rounding; the shrunk side
                // truncates, e.g. 1280x720 in 1000x1000 gives 1000x562.
                if (videoWidth * heightMeasure < widthMeasure * videoHeight) {
                    widthMeasure = heightMeasure * videoWidth / videoHeight;
                } else if (videoWidth * heightMeasure > widthMeasure * videoHeight) {
                    heightMeasure = widthMeasure * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                widthMeasure = widthSpecSize;
                heightMeasure = widthMeasure * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && heightMeasure > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    heightMeasure = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                heightMeasure = heightSpecSize;
                widthMeasure = heightMeasure * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && widthMeasure > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    widthMeasure = widthSpecSize;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                widthMeasure = videoWidth;
                heightMeasure = videoHeight;
                // Height is clamped first, then width; the width step may shrink the height again,
                // so both AT_MOST limits hold at the end.
                if (heightSpecMode == View.MeasureSpec.AT_MOST && heightMeasure > heightSpecSize) {
                    // too tall, decrease both width and height
                    heightMeasure = heightSpecSize;
                    widthMeasure = heightMeasure * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && widthMeasure > widthSpecSize) {
                    // too wide, decrease both width and height
                    widthMeasure = widthSpecSize;
                    heightMeasure = widthMeasure * videoHeight / videoWidth;
                }
            }
        }

        // The results are written only here, so they stay stale until measure() runs again.
        measuredWidth = widthMeasure;
        measuredHeight = heightMeasure;
    }

    public int measuredWidth;
    public int measuredHeight;
}
