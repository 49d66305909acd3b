package com.elronex;

import android.webkit.WebView;

import com.elronex.chat.ChatView;
import com.elronex.listener.ChannelConfigListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * {@link ChannelConfigListener} that passes the channel config either to
 * {@link ElroNex} with a map, or to a {@link ChatView} with its
 * {@link WebView}.
 */
public final class ChannelConfigWebListener implements ChannelConfigListener {

    /**
     * 0 needs a ElroNex owner and a Map in eventListener. Any other value needs a ChatView and
     * a WebView. The Object parameters let the compiler miss a wrong pairing.
     */
    public final int kind;

    public final Object elroNex;
    public final String html;
    public final Object eventListener;

    public ChannelConfigWebListener(Object elroNex, String html, Object eventListener, int kind) {
        this.kind = kind;
        this.elroNex = elroNex;
        this.html = html;
        this.eventListener = eventListener;
    }

    @Override
    public final void ready(JSONObject channelConfig) {
        switch (kind) {
            case 0: {
                ElroNex.handleMapWithConfig((ElroNex) elroNex, html,
                        (Map<String, Object>) eventListener, channelConfig);
                break;
            }
            default: {
                ChatView.loadChatWithConfig((ChatView) elroNex, html,
                        (WebView) eventListener, channelConfig);
                break;
            }
        }
    }
}
