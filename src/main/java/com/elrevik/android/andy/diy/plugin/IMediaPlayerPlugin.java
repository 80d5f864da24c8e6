package com.elrevik.android.andy.diy.plugin;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** A plugin that can supply the player of a video view; null leaves the view's own player. */
public interface IMediaPlayerPlugin {
    IMediaPlayer createPlayer(int index);
}
