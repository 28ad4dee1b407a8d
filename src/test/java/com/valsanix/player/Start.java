/*
 * Runs as a JUnit test so that Robolectric can host fxPlayer with native graphics. It polls for
 * the player much like PlayerTest.settle, lets one more second of looper time pass, and prints the
 * screen's fields. It then draws the decor view into a bitmap and writes it to
 * target/fxPlayer.png.
 */
package com.valsanix.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.valsanix.player.Activities.fxPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.sr;

// Starts fxPlayer on -Durl=LINK as the host would, waits for the player, and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("url");
        // With no url property the intent's data is null, so the activity starts without any link.
        Intent intent = new Intent(Intent.ACTION_VIEW, url == null ? null : Uri.parse(url));
        fxPlayer a = Robolectric.buildActivity(fxPlayer.class, intent).setup().get();
        // Runs at most 200 rounds of 50 ms of real time, about ten seconds. It ends early once the
        // player is gone or has left state 2.
        for (int i = 0; i < 200 && a.player != null && ((sr) a.player).getPlaybackState() == 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets callbacks posted with up to a second's delay run before the fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sr p = (sr) a.player;
        System.out.println("title: " + a.titleView.getText());
        System.out.println("progress bar shown: " + (a.progressBar.getVisibility() == View.VISIBLE));
        System.out.println("decode type: " + a.decodeTypeView.getText());
        System.out.println("settings enabled: " + a.settingsButton.isEnabled());
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        // The player may be null at this point, so this line prints "none" instead of calling it.
        System.out.println("player state: " + (p == null ? "none" : p.getPlaybackState() + ", position " + p.u() + " ms"));
        View window = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is 0.
        Bitmap b = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(b));
        // The target folder must already exist, because FileOutputStream does not create folders
        // and throws FileNotFoundException instead.
        try (FileOutputStream out = new FileOutputStream("target/fxPlayer.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/fxPlayer.png");
    }
}
