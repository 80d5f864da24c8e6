/*
 * Contract for a view that renders video and sizes itself from the video size, surface size,
 * aspect mode and rotation. Registered RenderCallbacks learn when the surface is created, changed
 * or destroyed.
 */
package app.player.view2;

import android.view.SurfaceHolder;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface VideoView {
    void setVideoSize(int width, int height);

    void addRenderCallback(RenderCallback renderCallback);

    boolean hasSurface();

    void setSurfaceSize(int width, int height);

    void removeRenderCallback(RenderCallback renderCallback);

    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);

    /**
     * Each event delivers a SurfaceHost, which is the handle for attaching a player to the new
     * surface.
     */
    interface RenderCallback {

        void onSurfaceDestroyed(SurfaceHost holder);

        void onSurfaceCreated(SurfaceHost holder, int width, int height);

        void onSurfaceChanged(SurfaceHost holder, int format, int width, int height);
    }

    /**
     * Ties a surface to its VideoView and exposes its SurfaceHolder.
     */
    interface SurfaceHost {
        VideoView getVideoView();

        void attachPlayer(IMediaPlayer player);

        SurfaceHolder getSurfaceHolder();
    }
}
