/*
 * Defers one of two attribute writes until tracking consent is ready, then resumes it on ElroNex
 * with the values captured earlier. Each constructor fixes kind, and ready casts the Object fields
 * back to the types that constructor stored.
 */
package com.elronex;

import com.elronex.listener.TrackingConsentListener;
import com.elronex.responsehandlers.SetSubscriptionAttributeResponseHandler;

import java.util.Map;

/**
 * {@link TrackingConsentListener} that continues a pending attribute call.
 *
 * <p>When fired by the SDK, delegates to
 * {@link ElroNex#setSubscriptionAttributeAfterConsent} or
 * {@link ElroNex#applyMapWithStringsAfterConsent}.
 */
public final class TrackingConsentAttributeListener implements TrackingConsentListener {

    public final int kind;

    public final com.elronex.ElroNex elroNex;
    public final String text;
    /**
     * Holds the attribute value for kind 1 and the Map for kind 0.
     */
    public final Object color;
    public final Object item;

    public TrackingConsentAttributeListener(com.elronex.ElroNex elroNex,
                                            String text,
                                            Object color,
                                            SetSubscriptionAttributeResponseHandler item) {
        // The numbering is the reverse of SubscribedAttributeListener: here the handler
        // constructor gives 1 and the map constructor 0.
        kind = 1;
        this.elroNex = elroNex;
        this.text = text;
        this.color = color;
        this.item = item;
    }

    public TrackingConsentAttributeListener(com.elronex.ElroNex elroNex, Map map, String name, String name2) {
        kind = 0;
        this.elroNex = elroNex;
        this.color = map;
        this.text = name;
        this.item = name2;
    }

    @Override
    public final void ready() {
        switch (kind) {
            case 0: {
                ElroNex.applyMapWithStringsAfterConsent(elroNex, (Map<String, Object>) color, text, (String) item);
                break;
            }
            // Only the handler constructor sets kind 1, so item here always holds a
            // SetSubscriptionAttributeResponseHandler.
            default: {
                ElroNex.setSubscriptionAttributeAfterConsent(elroNex, text, color, (SetSubscriptionAttributeResponseHandler) item);
                break;
            }
        }
    }
}
