package com.player.activity;

import android.app.Activity;
import android.os.Bundle;

import ansheng.tv.apk.R;
import app.player.ui.ScreenMetrics;

/** The player screen. */
public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ScreenMetrics(this);
        setContentView(R.layout.player);
    }
}
