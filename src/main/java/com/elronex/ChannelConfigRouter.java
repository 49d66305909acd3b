/*
 * Routes a channel config, once it is ready, to one of four static handlers chosen by an integer
 * fixed at construction. The caller must pair kind with target: 0 expects a ChannelTagsListener, 1
 * a ChannelTopicsListener, 2 a ChannelAttributesListener, and any other value a String. No field
 * changes after construction, so ready only casts and forwards.
 */
package com.elronex;

import com.elronex.listener.ChannelAttributesListener;
import com.elronex.listener.ChannelConfigListener;
import com.elronex.listener.ChannelTagsListener;
import com.elronex.listener.ChannelTopicsListener;
import com.elronex.service.ElroNexFcmListenerService;

import org.json.JSONObject;

/**
 * {@link ChannelConfigListener} that hands the channel config and the
 * captured target (tags, topics or attributes listener, or a string) to the
 * matching static handler.
 */
public final class ChannelConfigRouter implements ChannelConfigListener {

    /**
     * Values outside 0 to 2, negative ones included, take the String branch in ready.
     */
    public final int kind;

    public final ElroNex elroNex;
    /**
     * Held as Object so one field can carry any of the four targets; its runtime type must match
     * kind or the cast in ready throws ClassCastException.
     */
    public final Object target;

    public ChannelConfigRouter(ElroNex elroNex,
                               Object target,
                               int kind) {
        this.kind = kind;
        this.elroNex = elroNex;
        this.target = target;
    }

    @Override
    public final void ready(JSONObject channelConfig) {
        switch (kind) {
            case 0: {
                ElroNex.deliverChannelTags(elroNex, (ChannelTagsListener) target, channelConfig);
                break;
            }
            case 1: {
                ElroNex.deliverChannelTopics(elroNex, (ChannelTopicsListener) target, channelConfig);
                break;
            }
            case 2: {
                ElroNex.deliverChannelAttributes(elroNex, (ChannelAttributesListener) target, channelConfig);
                break;
            }
            default: {
                // This handler lives on ElroNexFcmListenerService, not ElroNex.
                ElroNexFcmListenerService.onChannelConfigLoaded(elroNex, (String) target, channelConfig);
                break;
            }
        }
    }
}
