package com.elronex;

import com.elronex.listener.ChannelConfigListener;

import org.json.JSONObject;

/**
 * {@code ChannelConfigListener} that forwards a fetched channel config to the
 * static handler selected by its kind.
 */
public final class ChannelConfigDispatcher implements ChannelConfigListener {

    /**
     * Values 0 to 6 each pick one ElroNex handler, and owner must then be a ElroNex. Any
     * other value routes to GeofenceBroadcastReceiver, so owner must then be that receiver or the
     * cast throws.
     */
    public final int kind;

    public final Object owner;

    public ChannelConfigDispatcher(int delegate, Object owner) {
        this.kind = delegate;
        this.owner = owner;
    }

    @Override
    public final void ready(JSONObject config) {
        switch (kind) {
            case 0:
                ElroNex.applyChannelConfig((ElroNex) owner, config);
                break;
            case 1:
                ElroNex.checkChannelConfig((ElroNex) owner, config);
                break;
            case 2:
                ElroNex.handleChannelConfig((ElroNex) owner, config);
                break;
            case 3:
                ElroNex.processChannelConfig((ElroNex) owner, config);
                break;
            case 4:
                ElroNex.useChannelConfig((ElroNex) owner, config);
                break;
            case 5:
                ElroNex.readChannelConfig((ElroNex) owner, config);
                break;
            case 6:
                ElroNex.loadChannelConfig((ElroNex) owner, config);
                break;
            default:
                GeofenceBroadcastReceiver.onChannelConfigReady((GeofenceBroadcastReceiver) owner, config);
                break;
        }
    }
}
