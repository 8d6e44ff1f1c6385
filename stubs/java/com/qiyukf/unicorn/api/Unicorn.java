/*
 * Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served): there is no chat service
 * here, so opening the chat tells the user it is unavailable.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {
    private static boolean loggedIn = true;

    private Unicorn() {
    }

    /** Opens the customer-service chat: unavailable here, so it says so and opens nothing. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title + "暂不可用", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Forgets the user of the chat service. */
    public static void logout() {
        loggedIn = false;
    }
}
