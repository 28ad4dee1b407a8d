/*
 * Hosts full-screen video playback for a URL taken from the launching intent. readIntent fills the
 * static mediaUrl, referer, userAgent and mediaTitle from intent data, extras and LinkOptions.
 * startPlayback then either hands those values to fxwPlayer and finishes, or rebuilds the in-app
 * player through releasePlayer and initPlayer. The lifecycle callbacks drive this cycle: the
 * player is released on pause or stop unless awaitingOverlayPermission is set, and the resume
 * fields carry window index, position and play state across releases and saved instance state.
 * PlayerEventListener reacts to buffering, errors and track changes, and after a first error it
 * restarts playback once with a MIME type attached.
 */
package com.valsanix.player.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valsanix.player.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.safedk.android.utils.Logger;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AdStarter;
import unnamed.ButtonListener;
import unnamed.LinkOptions;
import unnamed.MediaHelper;
import unnamed.PopupHolder;
import unnamed.Prefs;
import unnamed.ShowControlsListener;
import unnamed.Storage;
import unnamed.StreamTypes;
import unnamed.Theme;
import unnamed.ToastHelper;
import unnamed.TrackDialog;
import unnamed.a3;
import unnamed.ab0;
import unnamed.af;
import unnamed.aj;
import unnamed.al0;
import unnamed.b00;
import unnamed.ck;
import unnamed.df;
import unnamed.g31;
import unnamed.ib0;
import unnamed.jl;
import unnamed.k2;
import unnamed.l41;
import unnamed.lc0;
import unnamed.lj;
import unnamed.ni;
import unnamed.ny0;
import unnamed.oa2;
import unnamed.oz0;
import unnamed.si;
import unnamed.sr;
import unnamed.ta;
import unnamed.th0;
import unnamed.tp;
import unnamed.tz0;
import unnamed.vk;
import unnamed.wh0;
import unnamed.xa0;
import unnamed.xq;
import unnamed.y5;
import unnamed.yh0;
import unnamed.yq;
import unnamed.zq;

/**
 * The static strings are shared by every instance and outlive a single activity. readIntent
 * rewrites them on each start, so readers see the values of the latest intent.
 */
public class fxPlayer extends AppCompatActivity {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; each key must be the
     * same in both places.
     */
    public static final String playerStateKey = oa2.b(new byte[]{}, new byte[]{});
    public static final String windowIndexKey = oa2.b(new byte[]{}, new byte[]{});
    public static final String positionKey = oa2.b(new byte[]{}, new byte[]{});
    public static final String playWhenReadyKey = oa2.b(new byte[]{}, new byte[]{});
    /**
     * Set by readIntent and consumed by startPlayback, initPlayer and buildRequestHeaders; an
     * empty string means the value was not given.
     */
    public static String referer = "";
    public static String userAgent = "";
    public static String mediaTitle = "";
    public static String mediaUrl = "";
    public Prefs prefs;
    public ToastHelper toastHelper;

    public Storage storage;
    public MediaHelper mediaHelper;
    public StyledPlayerView playerView;
    public ProgressBar progressBar;
    public LinearLayout topBar;
    public ImageButton backButton;
    public TextView titleView;
    public ImageButton showControlsButton;
    public LinearLayout basicControls;
    public TextView decodeTypeView;
    public ImageButton settingsButton;
    public ImageButton ratioButton;
    public ImageButton fullscreenButton;
    public ImageButton pipButton;

    /**
     * Null whenever no player exists: initPlayer assigns it and releasePlayer sets it back to
     * null, so most methods check it before casting to sr.
     */
    public xq player;
    public vk trackSelector;
    public oz0 trackParameters;
    /**
     * Last tracks object seen by PlayerEventListener.W, compared by reference so the
     * unsupported-track toasts appear once per new object.
     */
    public tz0 lastTracks;

    /**
     * Position captured in onPause and applied in initPlayer only when above zero; onNewIntent
     * resets it to 0.
     */
    public int resumePosition = 0;
    /**
     * Filled by savePlayerState and applied in initPlayer only when resumeWindowIndex is not -1.
     */
    public int resumeWindowIndex = 0;
    public long resumePositionMs = 0L;
    public boolean playWhenReady = false;
    public boolean openInExternalPlayer = false;
    /**
     * Set once by the error handler. While it is true, initPlayer attaches a MIME type from
     * StreamTypes to the media item, and later errors only hide the progress bar.
     */
    public boolean firstErrorHandled = false;
    /**
     * Set when startPlayback hands off to fxwPlayer, which stops onStart and onResume from
     * starting playback again; initPlayer clears it.
     */
    public boolean alreadyOpenedExternal = false;
    public boolean keepAlive = false;
    /**
     * True while the overlay permission screen is shown. onPause and onStop then keep the player
     * instead of releasing it, and onStart, onResume and initPlayer clear the flag.
     */
    public boolean awaitingOverlayPermission = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_view);
        // All setup sits in one outer try. The nested tries let the progress tint, the saved-state
        // restore and the cutout mode fail without skipping the steps after them.
        try {
            toastHelper = new ToastHelper(this);
            mediaHelper = MediaHelper.requestAudioFocus(this);
            storage = new Storage(this);
            prefs = new Prefs(this);
            playerView = findViewById(R.id.player_view);
            progressBar = findViewById(R.id.progress_bar);
            basicControls = playerView.findViewById(R.id.exo_basic_controls);
            topBar = findViewById(R.id.player_top_bar);
            decodeTypeView = topBar.findViewById(R.id.decode_type);
            titleView = topBar.findViewById(R.id.title);
            backButton = topBar.findViewById(R.id.player_back);
            showControlsButton = findViewById(R.id.show_controls);
            settingsButton = basicControls.findViewById(R.id.player_settings);
            fullscreenButton = basicControls.findViewById(R.id.player_fullscreen);
            ratioButton = basicControls.findViewById(R.id.player_ratio);
            pipButton = basicControls.findViewById(R.id.player_pip);
            try {
                progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (savedInstanceState != null) {
                    // Restores the track parameters and resume point that onSaveInstanceState
                    // wrote.
                    trackParameters = vk.c.T.fromBundle(savedInstanceState.getBundle(playerStateKey));
                    playWhenReady = savedInstanceState.getBoolean(playWhenReadyKey);
                    resumeWindowIndex = savedInstanceState.getInt(windowIndexKey);
                    resumePositionMs = savedInstanceState.getLong(positionKey);
                } else {
                    // First launch builds fresh parameters from the context and starts playing as
                    // soon as the player is ready.
                    oz0.a builder = new oz0.a();
                    builder.h(this);
                    builder.k(this, true);
                    trackParameters = new oz0(builder);
                    playWhenReady = true;
                    // -1 and -9223372036854775807L mark an unset window index and position
                    resumeWindowIndex = -1;
                    resumePositionMs = -9223372036854775807L;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Must come after the findViewById calls, because setUpClickListeners dereferences
            // every button field.
            setUpClickListeners();
            al0.j(this);
            // AdStarter runs on a separate thread rather than on the main thread.
            new Thread(new AdStarter(this, 2)).start();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Theme colours and the resize flag are read from prefs and passed to Theme.apply as they
        // are.
        String backgroundColor = prefs.getString(oa2.b(new byte[]{}, new byte[]{}), "");
        String buttonsColor = prefs.getString(oa2.b(new byte[]{}, new byte[]{}), "");
        String titleColor = prefs.getString(oa2.b(new byte[]{}, new byte[]{}), "");
        boolean resizeOption = prefs.getBoolean(oa2.b(new byte[]{}, new byte[]{}), true);
        Theme.apply(this, backgroundColor, buttonsColor, titleColor, resizeOption);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the current media. The old player is released and the resume state
        // is reset to the same unset values as a first launch. setIntent then makes the intent
        // visible to readIntent in the next onStart or onResume.
        releasePlayer();
        playWhenReady = true;
        resumeWindowIndex = -1;
        resumePositionMs = -9223372036854775807L;
        resumePosition = 0;
        setIntent(intent);
    }

    @Override
    public final void onStop() {
        // Keeps the player while the overlay permission screen is in front, so playback state
        // survives the trip to settings.
        if (player != null && !awaitingOverlayPermission)
            releasePlayer();
        super.onStop();
    }

    @Override
    public final void onStart() {
        awaitingOverlayPermission = false;
        // When g31.a is above Build.VERSION_CODES.M, the intent is read and playback started here;
        // otherwise onResume does it. If playerView.f is a GLSurfaceView, its onResume is called.
        if (g31.a > Build.VERSION_CODES.M) {
            readIntent();
            if (!alreadyOpenedExternal) startPlayback();
            if (playerView != null && playerView.f instanceof GLSurfaceView) {
                GLSurfaceView surfaceView = (GLSurfaceView) playerView.f;
                surfaceView.onResume();
            }
        }
        // Without a media URL, any player that exists is released again.
        if (mediaUrl.equals("")) releasePlayer();
        super.onStart();
    }

    @Override
    public final void onResume() {
        hideSystemUi();
        awaitingOverlayPermission = false;
        // Also rebuilds whenever player is null, for example after onPause released it while the
        // activity stayed started, so onStart did not run again.
        if (g31.a <= Build.VERSION_CODES.M || player == null) {
            readIntent();
            if (!alreadyOpenedExternal) startPlayback();
            if (playerView != null && playerView.f instanceof GLSurfaceView) {
                GLSurfaceView surfaceView = (GLSurfaceView) playerView.f;
                surfaceView.onResume();
            }
        }
        if (mediaUrl.equals("")) releasePlayer();
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Takes the live parameters from the player first so the bundle reflects the current track
        // choice. With no player, the values kept by the last releasePlayer are saved.
        if (player != null) trackParameters = ((sr) player).M();
        savePlayerState();
        outState.putBundle(playerStateKey, trackParameters.toBundle());
        outState.putBoolean(playWhenReadyKey, playWhenReady);
        outState.putInt(windowIndexKey, resumeWindowIndex);
        outState.putLong(positionKey, resumePositionMs);
    }

    @Override
    public final void onPause() {
        // Read before releasePlayer sets player to null, because it can no longer be read
        // afterwards.
        resumePosition = player != null ? (int) ((sr) player).getCurrentPosition() : 0;
        if (player != null && !awaitingOverlayPermission) releasePlayer();
        // At or below M, this pause pairs with the GLSurfaceView resume done in onResume.
        if (g31.a <= Build.VERSION_CODES.M && !awaitingOverlayPermission) {
            if (playerView != null && playerView.f instanceof GLSurfaceView) {
                GLSurfaceView surfaceView = (GLSurfaceView) playerView.f;
                surfaceView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public final void finish() {
        super.finish();
        df.a(this, oa2.b(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onBackPressed() {
        // Back gives up the audio focus requested in onCreate, releases the player and finishes
        // directly.
        mediaHelper.abandonAudioFocus();
        releasePlayer();
        finish();
    }

    public final void readIntent() {
        try {
            String scheme = getIntent().getScheme();
            try {
                // For one scheme, the data minus a fixed substring is treated as Base64. When the
                // intent has no data, a fixed string is encoded here and decoded below, so
                // mediaUrl still gets that fixed value.
                if (scheme.equalsIgnoreCase(oa2.b(new byte[]{}, new byte[]{}))) {
                    String urlData =
                            getIntent().getData() != null ? getIntent().getData().toString().replaceAll(oa2.b(new byte[]{}, new byte[]{}), "")
                                    : Base64.encodeToString(
                                    oa2.b(new byte[]{}, new byte[]{}).getBytes(), Base64.NO_WRAP);
                    // NO_WRAP on both the encode and the decode keeps the round trip free of line
                    // breaks.
                    mediaUrl = new String(Base64.decode(urlData, Base64.NO_WRAP));
                } else mediaUrl = getIntent().getData() != null ? getIntent().getData().toString() : "";
            } catch (Exception e) {
                // Any failure here, including a null scheme, leaves mediaUrl at its previous
                // value.
                e.printStackTrace();
            }
            // url keeps the untrimmed text, and that is what LinkOptions.read receives. Only
            // mediaUrl is cut before the first occurrence of the marker.
            String url = mediaUrl;
            if (url.contains(oa2.b(new byte[]{}, new byte[]{})))
                mediaUrl = mediaUrl.substring(0, mediaUrl.indexOf(oa2.b(new byte[]{}, new byte[]{})));
            LinkOptions.get().read(url);
            // Intent extras take precedence. LinkOptions supplies the fallback referer and user
            // agent, while the title falls back to empty so startPlayback derives it from the
            // path.
            referer =
                    getIntent().hasExtra(oa2.b(new byte[]{}, new byte[]{}))
                            ? getIntent().getStringExtra(oa2.b(new byte[]{}, new byte[]{}))
                            : LinkOptions.get().referer;
            userAgent =
                    getIntent().hasExtra(oa2.b(new byte[]{}, new byte[]{}))
                            ? getIntent().getStringExtra(oa2.b(new byte[]{}, new byte[]{}))
                            : LinkOptions.get().userAgent;
            mediaTitle =
                    getIntent().hasExtra(oa2.b(new byte[]{}, new byte[]{}))
                            ? getIntent().getStringExtra(oa2.b(new byte[]{}, new byte[]{}))
                            : "";
            // External playback is chosen when the extra matches a fixed value, or else when
            // LinkOptions.player does. A missing extra falls through to the LinkOptions check.
            openInExternalPlayer =
                    getIntent().hasExtra(oa2.b(new byte[]{}, new byte[]{}))
                                    && getIntent().getStringExtra(oa2.b(new byte[]{}, new byte[]{}))
                                    .equalsIgnoreCase(
                                            oa2.b(new byte[]{}, new byte[]{}))
                            || LinkOptions.get().player.equalsIgnoreCase(
                            oa2.b(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true below M or when the overlay permission is already granted. Otherwise it sets
     * awaitingOverlayPermission before opening the settings intent, so the lifecycle callbacks
     * keep the player while that screen shows, and returns false.
     */
    public final boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            try {
                awaitingOverlayPermission = true;
                startActivitySafely(this, new Intent(oa2.b(new byte[]{}, new byte[]{}),
                        Uri.parse(oa2.b(new byte[]{}, new byte[]{}) + getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public final void hideSystemUi() {
        try {
            // From R on, the insets controller hides the status and navigation bars; before R,
            // sticky immersive flags and FLAG_FULLSCREEN do it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                if (controller != null)
                    controller.hide(
                            WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // Runs on every version after the branch and replaces whatever flags the branch set on
            // the decor view.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startPlayback() {
        // With no title given, the title runs from just after the last occurrence of a fixed
        // marker to the end of the last occurrence of the extension from
        // ToastHelper.fileExtension. Any exception leaves it empty.
        if (mediaTitle.equals("")) {
            try {
                String path = Uri.parse(mediaUrl).getPath();
                mediaTitle =
                        path.substring(
                                path.lastIndexOf(oa2.b(new byte[]{}, new byte[]{})) + 1,
                                path.lastIndexOf(ToastHelper.fileExtension(mediaUrl)) + ToastHelper.fileExtension(mediaUrl).length());
            } catch (Exception e) {
                e.printStackTrace();
                mediaTitle = "";
            }
        }
        titleView.setText(mediaTitle);
        // Rewrites a fixed substring in the URL before it is used by either the external hand-off
        // or initPlayer.
        mediaUrl = mediaUrl.replaceAll(
                oa2.b(new byte[]{}, new byte[]{}), oa2.b(new byte[]{}, new byte[]{}));
        // Hand-off to fxwPlayer: a referer equal to a fixed value is cleared first, and
        // alreadyOpenedExternal stops the lifecycle from starting playback again. This activity
        // then finishes and returns, so no player is built.
        if (openInExternalPlayer) {
            if (referer.equalsIgnoreCase(oa2.b(new byte[]{}, new byte[]{}))) referer = "";
            alreadyOpenedExternal = true;
            startActivitySafely(this, new Intent(this, fxwPlayer.class)
                    .setData(Uri.parse(mediaUrl))
                    .putExtra(oa2.b(new byte[]{}, new byte[]{}), referer)
                    .putExtra(oa2.b(new byte[]{}, new byte[]{}), userAgent)
                    .putExtra(oa2.b(new byte[]{}, new byte[]{}), mediaTitle));
            finish();
            return;
        }
        // Releasing first means a retry after an error, or a repeated start, does not leave an
        // earlier player alive.
        releasePlayer();
        initPlayer();
    }


    public final void initPlayer() {
        try {
            awaitingOverlayPermission = false;
            // A floating view still held in PopupHolder is removed from its window manager before
            // this screen takes over.
            if (PopupHolder.get().windowManager != null && PopupHolder.get().view != null) {
                PopupHolder.get().windowManager.removeView(PopupHolder.get().view);
                PopupHolder.get().windowManager = null;
                PopupHolder.get().view = null;
            }
            // When the intent extra asks for it and PopupHolder still has a player, that player
            // and its selector and parameters are reused as they are. No new data source or media
            // item is built in that case.
            if (getIntent().hasExtra(oa2.b(new byte[]{}, new byte[]{}))
                    && getIntent().getBooleanExtra(oa2.b(new byte[]{},
                    new byte[]{}), false) && PopupHolder.get().player != null) {
                // take over the player handed over through the shared holder, then clear the holder
                referer = "";
                userAgent = PopupHolder.get().userAgent;
                mediaUrl = PopupHolder.get().uri.toString();
                trackSelector = PopupHolder.get().trackSelector;
                trackParameters = PopupHolder.get().trackParameters;
                player = PopupHolder.get().player;
                PopupHolder holder = PopupHolder.get();
                holder.player = null;
                holder.trackParameters = null;
                holder.trackSelector = null;
                holder.view = null;
                holder.windowManager = null;
            } else {
                trackSelector = new vk(this);
                // An empty referer falls back to a prefs value with a fixed default.
                if (referer.equals(""))
                    referer =
                            prefs.getString(oa2.b(new byte[]{}, new byte[]{}), oa2.b(new byte[]{}, new byte[]{}));
                // The referer goes into field b of the factory. The map from buildRequestHeaders
                // then replaces every entry in the factory's property store, under that store's
                // lock.
                lj.a httpDataSourceFactory = new lj.a();
                httpDataSourceFactory.b = referer;
                httpDataSourceFactory.e = true;
                Map<String, String> requestHeaders = buildRequestHeaders();
                b00 requestProperties = httpDataSourceFactory.a;
                synchronized (requestProperties) {
                    requestProperties.b = null;
                    requestProperties.a.clear();
                    requestProperties.a.putAll(requestHeaders);
                }
                si.a dataSourceFactory = new si.a(this, httpDataSourceFactory);
                xq.b playerBuilder = new xq.b(this);
                // Every write to playerBuilder is preceded by k2.j(!playerBuilder.r), and r is set
                // to true only after the last write, just before the builder goes to sr. New
                // settings belong before that point.
                k2.j(!playerBuilder.r);
                playerBuilder.e = new zq(trackSelector);
                k2.j(!playerBuilder.r);
                playerBuilder.l = 10000L;
                k2.j(!playerBuilder.r);
                playerBuilder.m = 10000L;
                k2.j(!playerBuilder.r);
                playerBuilder.o = 15000L;
                // initial bandwidth estimates for the country of the network or the locale
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String networkCountryIso;
                // Uses the network country when a TelephonyManager exists and reports a non-empty
                // code, otherwise the default locale's country.
                if (telephonyManager == null || TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                    networkCountryIso = Locale.getDefault().getCountry();
                }
                // The first six entries of the array from ni.j index ni.n through ni.s in turn.
                // Keys 2 and 7 both take the ni.n entry, and key 0 is fixed at 1000000.
                int[] countryGroups = ni.j(Ascii.toUpperCase(networkCountryIso));
                HashMap<Integer, Long> initialBitrates = new HashMap<>(8);
                initialBitrates.put(0, 1000000L);
                ImmutableList<Long> wifiEstimates = ni.n;
                initialBitrates.put(2, wifiEstimates.get(countryGroups[0]));
                initialBitrates.put(3, ni.o.get(countryGroups[1]));
                initialBitrates.put(4, ni.p.get(countryGroups[2]));
                initialBitrates.put(5, ni.q.get(countryGroups[3]));
                initialBitrates.put(10, ni.r.get(countryGroups[4]));
                initialBitrates.put(9, ni.s.get(countryGroups[5]));
                initialBitrates.put(7, wifiEstimates.get(countryGroups[0]));
                ni bandwidthMeter = new ni(getApplicationContext(), initialBitrates, 2000, ta.a, true, null);
                k2.j(!playerBuilder.r);
                playerBuilder.f = new yq(bandwidthMeter);
                k2.j(!playerBuilder.r);
                playerBuilder.r = true;
                player = new sr(playerBuilder);
                xa0.b itemBuilder = new xa0.b();
                // A null mediaUrl gives a null item URI instead of passing null to Uri.parse.
                itemBuilder.b = mediaUrl == null ? null : Uri.parse(mediaUrl);
                xa0 mediaItem = itemBuilder.a();
                // After the first error, the rebuilt item also carries the MIME type StreamTypes
                // derives from the URL; this is the retry started by PlayerEventListener.
                if (firstErrorHandled) {
                    xa0.b retryBuilder = mediaItem.a();
                    retryBuilder.c = StreamTypes.mimeType(mediaUrl);
                    mediaItem = retryBuilder.a();
                }
                ib0 mediaSource = new ck(dataSourceFactory,
                        new aj())
                        .a(mediaItem);
                ((sr) player).r0(mediaSource);
                // Parameters restored in onCreate or kept by releasePlayer are reused. Only when
                // none exist is a new set built and stored back into trackParameters.
                oz0 parameters = trackParameters;
                if (parameters == null) {
                    vk.c.a parametersBuilder = new vk.c.a(this);
                    parameters =
                            trackParameters =
                                    new vk.c(parametersBuilder);
                }
                ((sr) player).q(parameters);
            }
            // From here on, the steps run for both the reused player and the newly built one.
            alreadyOpenedExternal = false;
            ((sr) player).q0();
            PlayerEventListener eventListener = new PlayerEventListener();
            ((sr) player).j(eventListener);
            tp analyticsListener = new tp();
            ((sr) player).r.Y(analyticsListener);
            playerView.setPlayer(player);
            playerView.setKeepScreenOn(true);
            ((sr) player).t0(true);
            playerView.requestFocus();
            // The saved window and position are applied first. A resumePosition above zero from
            // onPause then overrides the position: after a pause at 42000, 42000 wins over
            // resumePositionMs.
            if (resumeWindowIndex != -1)
                ((sr) player).g(resumeWindowIndex, resumePositionMs);
            if (resumePosition > 0)
                ((y5) player).X(resumePosition);
            // Records the restored point as the new resume state before the settings button is
            // checked against the tracks.
            savePlayerState();
            updateSettingsEnabled();
            ((sr) player).a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the position as at least 0. With no player, the fields keep their last values.
     */
    public final void savePlayerState() {
        if (player != null) {
            playWhenReady = ((sr) player).h();
            resumeWindowIndex = ((sr) player).B();
            resumePositionMs = Math.max(0L, ((sr) player).u());
        }
    }

    /**
     * Parameters and resume state are read before m0 runs, since nothing can be read once player
     * is null. With no player, the call does nothing.
     */
    public final void releasePlayer() {
        if (player != null) {
            trackParameters = ((sr) player).M();
            savePlayerState();
            ((sr) player).m0();
            player = null;
        }
    }

    @NonNull
    public final Map<String, String> buildRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (!userAgent.equals("")) {
            headers.put(
                    oa2.b(new byte[]{}, new byte[]{}),
                    userAgent);
            headers.put(
                    oa2.b(new byte[]{}, new byte[]{}),
                    referer);
        }
        return headers;
    }

    /**
     * A null intent returns without starting anything; the Logger call still runs before that
     * check.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Enabled only when a player exists and TrackDialog reports tracks. A disabled button is
     * tinted gray, and clearing the filter restores its normal look.
     */
    public final void updateSettingsEnabled() {
        settingsButton.setEnabled(player != null && TrackDialog.hasTracks(player));
        if (settingsButton.isEnabled()) {
            settingsButton.clearColorFilter();
        } else {
            settingsButton.setColorFilter(Color.GRAY);
        }
    }

    public final void setUpClickListeners() {
        // All six buttons share one ButtonListener. showControlsButton then gets a
        // ShowControlsListener, which replaces the shared one because a view keeps only its last
        // click listener.
        ImageButton[] buttons = new ImageButton[]{
                settingsButton, ratioButton, fullscreenButton, backButton, showControlsButton
                , pipButton
        };
        for (ImageButton button : buttons) {
            button.setOnClickListener(new ButtonListener(this, 1));
        }
        playerView.setControllerVisibilityListener(visibility -> onControllerVisibilityChanged(this, visibility));
        showControlsButton.setOnClickListener(new ShowControlsListener(this, 1));
    }

    /**
     * When the controller shows, the top bar appears with it. When it hides, the bar goes away,
     * focus moves to showControlsButton and then back to playerView, and the system bars are
     * hidden again.
     */
    public static void onControllerVisibilityChanged(fxPlayer activity, final int visibility) {
        if (visibility == View.VISIBLE) {
            activity.topBar.setVisibility(View.VISIBLE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.getWindow()
                            .getDecorView()
                            .getWindowInsetsController();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    activity.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.topBar.setVisibility(View.GONE);
            activity.showControlsButton.requestFocus();
            activity.playerView.requestFocus();
            activity.hideSystemUi();
        }
    }

    /**
     * Only N, U and W act; every other callback is empty. As an inner class it reads the
     * activity's player, views and flags directly.
     */
    public final class PlayerEventListener implements yh0.c {
        @Override
        public final void N(int playbackState) {
            // state 2 is buffering
            if (2 == playbackState) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            // Every state change refreshes the settings button and the resume fields, so a later
            // release or save uses current values.
            updateSettingsEnabled();
            savePlayerState();
        }

        @Override
        public final void U(@NonNull th0 error) {
            // For error code 1002, the same player is kept: Y gets the index returned by B and
            // then a() is called, with no rebuild and no change to firstErrorHandled.
            if (error.c == 1002) {
                ((y5) player).Y(((sr) player).B());
                ((sr) player).a();
            } else {
                // Any other first error sets the flag, shows a fixed label in decodeTypeView and
                // calls startPlayback, whose initPlayer then adds a MIME type. Later errors only
                // hide the spinner and refresh the button, so this retry happens at most once per
                // activity instance.
                if (!firstErrorHandled) {
                    firstErrorHandled = true;
                    decodeTypeView.setText(oa2.b(new byte[]{}, new byte[]{}));
                    startPlayback();
                } else {
                    progressBar.setVisibility(View.GONE);
                    updateSettingsEnabled();
                }
            }
        }

        @Override
        public final void W(@NonNull tz0 tracks) {
            // The settings button is refreshed on every call. The toasts appear only for a tracks
            // object different from lastTracks, so repeated callbacks with the same object stay
            // silent.
            updateSettingsEnabled();
            if (tracks != lastTracks) {
                // track type 2 is video, 1 is audio
                if (tracks.a(2) && !tracks.d(2))
                    toastHelper.show(getString(R.string.error_unsupported_video));
                if (tracks.a(1) && !tracks.d(1))
                    toastHelper.show(getString(R.string.error_unsupported_audio));
                lastTracks = tracks;
            }
        }

        @Override
        public final void B(int value) {
        }

        @Override
        public final void C(yh0.b commands) {
        }

        @Override
        public final void D(boolean value) {
        }

        @Override
        public final void E(int value) {
        }

        @Override
        public final void F(yh0.d oldPosition, yh0.d newPosition, int reason) {
        }

        @Override
        public final void H(a3 attributes) {
        }

        @Override
        public final void I(oz0 parameters) {
        }

        @Override
        public final void L(boolean value) {
        }

        @Override
        public final void R(boolean value) {
        }

        @Override
        public final void X(th0 error) {
        }

        @Override
        public final void Z(int value, boolean flag) {
        }

        @Override
        public final void a0(boolean flag, int value) {
        }

        @Override
        public final void b0(ab0 mediaMetadata) {
        }

        @Override
        public final void c(@NonNull l41 size) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void d0(ny0 timeline, int reason) {
        }

        @Override
        public final void e0(int value) {
        }

        @Override
        public final void g0() {
        }

        @Override
        public final void i0(wh0 playbackParameters) {
        }

        @Override
        public final void j(af cues) {
        }

        @Override
        public final void j0(yh0.a eventIndexing) {
        }

        @Override
        public final void k0(jl info) {
        }

        @Override
        public final void l0(boolean flag, int value) {
        }

        @Override
        public final void m0(xa0 mediaItem, int reason) {
        }

        @Override
        public final void n(boolean value) {
        }

        @Override
        public final void n0(int width, int height) {
        }

        @Override
        public final void p(List items) {
        }

        @Override
        public final void p0(boolean value) {
        }

        @Override
        public final void u(lc0 metadata) {
        }
    }
}
