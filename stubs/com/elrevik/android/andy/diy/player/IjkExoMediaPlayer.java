/*
 * Stand-in for the ExoPlayer-based IMediaPlayer that the decoder plugin supplies (ExoPlayer 2 is
 * not served): it plays as the ijkplayer stand-in does.
 */
package com.elrevik.android.andy.diy.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkExoMediaPlayer extends IjkMediaPlayer {

    public IjkExoMediaPlayer(Context context) {
    }
}
