package player;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

/**
 * Holds the on-demand player of one video screen.
 */
public class VodPlayerWrapper {
    private final TXVodPlayer player;

    public VodPlayerWrapper(Context context) {
        player = new TXVodPlayer(context);
    }

    public TXVodPlayer getPlayer() {
        return player;
    }
}
