/*
 * Keeps one MediaHelper per application context, which requests media audio focus and abandons it
 * again. Both calls use the same AudioFocusRequest, so abandonAudioFocus releases exactly what
 * requestAudioFocus asked for.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public class MediaHelper {
    static MediaHelper instance;
    final Context context;
    final AudioManager audioManager;
    /**
     * Abandoning needs the same request object that was used to request focus, so it is built once
     * per instance.
     */
    final AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()).build();

    MediaHelper(Context c) {
        context = c;
        audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
    }

    public static MediaHelper requestAudioFocus(Context c) {
        Context app = c.getApplicationContext();
        // A new instance is made on first use or when the application context differs; otherwise
        // the earlier instance and its request are reused.
        if (instance == null || instance.context != app) instance = new MediaHelper(app);
        instance.audioManager.requestAudioFocus(instance.focusRequest);
        return instance;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
