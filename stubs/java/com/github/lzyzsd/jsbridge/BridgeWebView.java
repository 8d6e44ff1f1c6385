/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd.jsbridge, not served): a WebView whose page and
 * app call each other's handlers by name. The page calls
 * AndroidBridge.send(handlerName, data, callbackId) and answers the app's calls with
 * AndroidBridge.respond(callbackId, data); the app's calls reach the page's
 * window.WebViewJavascriptBridge.handleNative(handlerName, data, callbackId) and its answers reach
 * window.WebViewJavascriptBridge.handleResponse(callbackId, data).
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long nextCallbackId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageBridge(), "AndroidBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler; its answer comes back through callBack (may be null). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "native_" + (++nextCallbackId);
            responseCallbacks.put(callbackId, callBack);
        }
        evaluateJavascript("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge.handleNative("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(callbackId) + ")", null);
    }

    private class PageBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge.handleResponse("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response == null ? "" : response) + ")", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            post(() -> {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
