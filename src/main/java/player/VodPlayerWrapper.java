package player;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

/** A video player that hands out the TXVodPlayer it is, for the player settings. */
public class VodPlayerWrapper extends TXVodPlayer {
    public VodPlayerWrapper(Context context) {
        super(context);
    }

    public TXVodPlayer getPlayer() {
        return this;
    }
}
