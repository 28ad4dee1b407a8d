package unnamed;

import android.view.View;

import com.valsanix.player.Activities.fxPlayer;

public class j0 implements View.OnClickListener {
    final Object a;
    final int b;

    public j0(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        if (b == 1) ((fxPlayer) a).playerView.showController();
    }
}
