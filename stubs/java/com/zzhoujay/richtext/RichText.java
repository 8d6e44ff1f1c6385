/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served): shows an HTML text in a TextView with
 * working links, set on the view's main thread as the library hands its parsed text back (a presenter
 * may call into from its network thread). initCacheDir makes the cache folder. No pictures are loaded or cached, so recycle
 * has nothing to let go of.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

public final class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) dir.mkdirs();
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public void into(TextView textView) {
        textView.post(() -> {
            textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    public static void recycle() {
    }
}
