/*
 * Plays the intent's data link in a VideoView that fills the activity, with platform media
 * controls. It sends user agent and referer values from two intent extras as HTTP headers and
 * takes the window title from a third extra.
 */
package com.valsanix.player.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.oa2;

public class fxwPlayer extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String referer = intent.getStringExtra(oa2.b(new byte[]{}, new byte[]{}));
        String userAgent = intent.getStringExtra(oa2.b(new byte[]{}, new byte[]{}));
        setTitle(intent.getStringExtra(oa2.b(new byte[]{}, new byte[]{})));
        Map<String, String> headers = new HashMap<>();
        // Absent or empty extras add no header, so with no extras the map stays empty; the
        // fxwPlayer test in PlayerTest starts it that way.
        if (userAgent != null && !userAgent.isEmpty()) headers.put("User-Agent", userAgent);
        if (referer != null && !referer.isEmpty()) headers.put("Referer", referer);
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(intent.getData(), headers);
        videoView.start();
    }
}
