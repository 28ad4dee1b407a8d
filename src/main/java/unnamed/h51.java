package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public class h51 {
    static h51 instance;
    final Context c;
    final AudioManager m;
    final AudioFocusRequest r = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()).build();

    h51(Context c) {
        this.c = c;
        m = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
    }

    public static h51 a(Context c) {
        Context app = c.getApplicationContext();
        if (instance == null || instance.c != app) instance = new h51(app);
        instance.m.requestAudioFocus(instance.r);
        return instance;
    }

    public void f() {
        m.abandonAudioFocusRequest(r);
    }
}
