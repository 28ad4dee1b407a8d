/*
 * Robolectric tests that drive fxPlayer end to end, using temporary files and a local HTTP server,
 * plus direct checks of LinkOptions, StreamTypes, Theme and fxwPlayer. Most tests start the
 * activity through start, which keeps the ActivityController in a field so that later steps can
 * pause, stop, recreate the activity or send it a new intent. settle then pumps the main looper
 * while the playback state is 2. After that, tests expect 3 for a playable file and 1 for a failed
 * link.
 */
package com.valsanix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.valsanix.player.Activities.fxPlayer;
import com.valsanix.player.Activities.fxwPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import unnamed.LinkOptions;
import unnamed.PopupHolder;
import unnamed.StreamTypes;
import unnamed.Theme;
import unnamed.sr;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    ActivityController<fxPlayer> controller;

    /**
     * setup runs create, start and resume with a VIEW intent whose data is the link.
     */
    fxPlayer start(String link) {
        controller = Robolectric.buildActivity(fxPlayer.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return controller.get();
    }

    static fxPlayer settle(fxPlayer a) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms of real time, about five seconds, idling the looper
        // each round so that posted callbacks run. It stops early once the player is gone or has
        // left state 2.
        for (int i = 0; i < 500 && a.player != null && state(a) == 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    static int state(fxPlayer a) {
        return ((sr) a.player).getPlaybackState();
    }

    /**
     * Writes three bytes that are not valid media into a temp file with the given extension, and
     * returns its file: URI; the extension is what these tests vary.
     */
    static String file(String extension) throws Exception {
        File f = File.createTempFile("clip", extension);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        f.deleteOnExit();
        return Uri.fromFile(f).toString();
    }

    AudioManager audio(fxPlayer a) {
        return (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
    }

    @Test
    public void localFileBuffersThenPlaysAndBackGivesFocusBack() throws Exception {
        String link = file(".mp4");
        fxPlayer a = start(link);
        assertEquals(Uri.parse(link).getPath(), a.titleView.getText().toString());
        // Focus must already be requested right after setup, before playback is ready.
        assertNotNull(shadowOf(audio(a)).getLastAudioFocusRequest());
        settle(a);
        assertEquals(3, state(a));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertTrue(a.settingsButton.isEnabled());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
        assertNotNull(shadowOf(audio(a)).getLastAbandonedAudioFocusRequest());
        // Leaving the activity also sets the fade-in enter animation.
        assertEquals(android.R.anim.fade_in, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void httpRequestCarriesUserAgentAndHeaders() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the link is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Headers[] request = new Headers[1];
        server.createContext("/", x -> {
            request[0] = x.getRequestHeaders();
            x.getResponseHeaders().add("Content-Type", "video/mp4");
            // Length -1 sends the status and headers with no response body.
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        try {
            fxPlayer a = settle(start("http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4#|Referer=r&User-Agent=u"));
            assertEquals(3, state(a));
            // The sent User-Agent must equal fxPlayer.referer rather than the link's "u", yet "u"
            // must still appear as the value of some request header.
            assertEquals(fxPlayer.referer, request[0].getFirst("User-Agent"));
            assertTrue(request[0].containsValue(List.of("u")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedLinkRetriesOnceThenHidesProgress() throws Exception {
        // A path that does not exist makes loading fail; the activity must have handled the first
        // error, shown a decode type, and ended in state 1.
        fxPlayer a = settle(start("file:///nowhere/clip.mp4"));
        assertTrue(a.firstErrorHandled);
        assertFalse(a.decodeTypeView.getText().toString().isEmpty());
        assertEquals(1, state(a));
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    @Test
    public void unsupportedFormatsToast() throws Exception {
        // The .avi and .mp3 files differ only in extension, so the toast outcome depends only on
        // the type derived from it.
        fxPlayer a = settle(start(file(".avi")));
        assertTrue(ShadowToast.showedToast(a.getString(R.string.error_unsupported_video)));
        assertTrue(ShadowToast.showedToast(a.getString(R.string.error_unsupported_audio)));
        // Without this reset, toasts from the first activity would count against the second check.
        ShadowToast.reset();
        settle(start(file(".mp3")));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void trackDialogSwitchesTypeOffAndSurvivesRotation() throws Exception {
        fxPlayer a = settle(start(file(".mp4")));
        a.settingsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The test media offers two track types, so the dialog has two rows. Clicking row 1
        // unticks the second one, and OK must leave only type 2 in d.
        assertEquals(2, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of(2), ((sr) a.player).M().d);
        // Three seconds of looper time pass before recreation, so the new activity's u() reading
        // must be at least 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Recreation destroys this activity and builds a new one, which must keep the track choice
        // and playWhenReady and must not restart from zero.
        controller.recreate();
        fxPlayer b = settle(controller.get());
        assertTrue(b != a);
        assertEquals(Set.of(2), ((sr) b.player).M().d);
        assertTrue(b.playWhenReady);
        assertTrue(((sr) b.player).u() >= 3000);
    }

    @Test
    public void stopAndStartResumeAtSamePosition() throws Exception {
        fxPlayer a = settle(start(file(".mp4")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long position = ((sr) a.player).u();
        assertTrue(position >= 3000);
        // The looper is not idled between stop and start, so the reading must be unchanged. A
        // plain pause and resume must then reach state 3 again and move forward.
        controller.pause().stop().start().resume();
        assertEquals(position, ((sr) a.player).u());
        controller.pause().resume();
        assertEquals(3, state(settle(a)));
        assertTrue(((sr) a.player).u() >= position);
        String other = file(".mp3");
        // A new VIEW intent to the running activity must switch the title to the new file and
        // restart from a reading below the old one.
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(other))).resume();
        assertEquals(Uri.parse(other).getPath(), settle(a).titleView.getText().toString());
        assertTrue(((sr) a.player).u() < position);
    }

    @Test
    public void controlsResizeRotateAndToggleTopBar() throws Exception {
        fxPlayer a = settle(start(file(".mp4")));
        // One click gives mode 1 with the toast "Fill", and three clicks bring the mode back to 0,
        // since (2 + 1) % 3 is 0.
        a.ratioButton.performClick();
        assertEquals(1, a.playerView.getResizeMode());
        assertEquals("Fill", ShadowToast.getTextOfLatestToast());
        a.ratioButton.performClick();
        a.ratioButton.performClick();
        assertEquals(0, a.playerView.getResizeMode());
        a.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        // A tap on the player view must hide the top bar and the basic controls; the show-controls
        // button must bring both back.
        a.playerView.performClick();
        assertEquals(View.GONE, a.topBar.getVisibility());
        assertEquals(View.GONE, a.basicControls.getVisibility());
        a.showControlsButton.performClick();
        assertEquals(View.VISIBLE, a.topBar.getVisibility());
        assertEquals(View.VISIBLE, a.basicControls.getVisibility());
    }

    @Test
    public void popupNeedsOverlayPermissionThenTakesThePlayer() throws Exception {
        fxPlayer a = settle(start(file(".mp4")));
        sr player = (sr) a.player;
        // Without the overlay permission, the pip button must start an activity whose data ends
        // with this package name, and must not finish.
        ShadowSettings.setCanDrawOverlays(false);
        a.pipButton.performClick();
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertTrue(ask.getData().toString().endsWith(a.getPackageName()));
        assertFalse(a.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        a.pipButton.performClick();
        assertTrue(a.isFinishing());
        assertNull(a.player);
        // Stopping the finished activity must not stop the player now held by PopupHolder: two
        // seconds of looper time must add exactly 2000 to its reading.
        controller.pause().stop();
        assertEquals(player, PopupHolder.get().player);
        assertNotNull(PopupHolder.get().view.getParent());
        long position = player.u();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(position + 2000, player.u());
        // Tapping the overlay starts fxPlayer through the application; building that activity must
        // clear the holder's view.
        PopupHolder.get().view.performClick();
        Intent back = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(fxPlayer.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(fxPlayer.class, back).setup();
        assertNull(PopupHolder.get().view);
    }

    @Test
    public void coloursApplyAndEmptyOnesLeaveDefaults() throws Exception {
        // No settle here, because only view colours and visibility are checked.
        fxPlayer a = start(file(".mp4"));
        int title = a.titleView.getCurrentTextColor();
        Theme.apply(a, "", "", "", true);
        assertEquals(title, a.titleView.getCurrentTextColor());
        assertEquals(View.VISIBLE, a.ratioButton.getVisibility());
        Theme.apply(a, "#112233", "#445566", "#778899", false);
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) a.topBar.getBackground()).getColor());
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) a.playerView.getBackground()).getColor());
        // ImageView.setColorFilter(int) installs a PorterDuffColorFilter in SRC_ATOP mode, which
        // is why that filter is expected.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#445566"), PorterDuff.Mode.SRC_ATOP),
                a.pipButton.getColorFilter());
        assertEquals(Color.parseColor("#778899"), a.titleView.getCurrentTextColor());
        assertEquals(View.GONE, a.ratioButton.getVisibility());
    }

    @Test
    public void linkHeadersAndRetryTypes() {
        LinkOptions.get().read("http://h/v.mp4|Referer=r&User-Agent=u&Player=p");
        assertEquals("r", LinkOptions.get().referer);
        assertEquals("u", LinkOptions.get().userAgent);
        assertEquals("p", LinkOptions.get().player);
        // LinkOptions is shared, so this read must reset all three values that the previous read
        // left behind.
        LinkOptions.get().read("http://h/v.mp4");
        assertEquals("", LinkOptions.get().referer + LinkOptions.get().userAgent + LinkOptions.get().player);
        assertEquals("application/dash+xml", StreamTypes.mimeType("http://h/a.MPD"));
        // Matching finds ".ism" anywhere in the link, so "/a.ism/manifest" still counts.
        assertEquals("application/vnd.ms-sstr+xml", StreamTypes.mimeType("http://h/a.ism/manifest"));
        assertEquals("application/x-mpegURL", StreamTypes.mimeType("http://h/a"));
    }

    @Test
    public void otherPlayerPlaysTheLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/v.mp4"));
        fxwPlayer w = Robolectric.buildActivity(fxwPlayer.class, intent).setup().get();
        // With no extras, fxwPlayer sends no headers and must still leave the VideoView in its
        // START state.
        assertEquals(ShadowVideoView.START, shadowOf(w.videoView).getCurrentVideoState());
    }
}
