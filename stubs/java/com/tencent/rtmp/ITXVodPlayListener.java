/* Stand-in for Tencent's LiteAV player (com.tencent.rtmp, not served): events of a TXVodPlayer (TXVodPlayer.EVT_*). */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
}
