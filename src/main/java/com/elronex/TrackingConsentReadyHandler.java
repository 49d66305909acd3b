/*
 * Holds a deferred ElroNex call and runs it when tracking consent becomes ready. The four-argument
 * constructor takes a caller-chosen kind for the two string-pair handlers. The map constructor
 * fixes kind at 2 and stores the map in consentPriority.
 */
package com.elronex;

import com.elronex.listener.TrackingConsentListener;

import java.util.Map;

/**
 * {@link TrackingConsentListener} that runs its target method once ElroNex
 * tracking consent is available.
 */
public final class TrackingConsentReadyHandler implements TrackingConsentListener {

    public final int kind;

    public final ElroNex elroNex;
    public final String consentToken;
    public final Object consentPriority;

    /**
     * Passing 2 or any other kind here sends a String into the map branch, where the Map cast
     * throws ClassCastException.
     */
    public TrackingConsentReadyHandler(ElroNex elroNex,
                                       String consentToken,
                                       String consentPriority,
                                       int kind) {
        this.kind = kind;
        this.elroNex = elroNex;
        this.consentToken = consentToken;
        this.consentPriority = consentPriority;
    }

    public TrackingConsentReadyHandler(ElroNex elroNex, Map map, String name) {
        kind = 2;
        this.elroNex = elroNex;
        // consentPriority carries the Map for this kind and a String for the others, while
        // consentToken carries the name in both.
        this.consentPriority = map;
        this.consentToken = name;
    }

    @Override
    public final void ready() {
        switch (kind) {
            case 0: {
                ElroNex.applyStringPairAfterConsent(elroNex, consentToken, (String) consentPriority);
                break;
            }
            case 1: {
                ElroNex.submitStringPairAfterConsent(elroNex, consentToken, (String) consentPriority);
                break;
            }
            default: {
                ElroNex.applyMapAfterConsent(elroNex, (Map<String, Object>) consentPriority, consentToken);
                break;
            }
        }
    }
}
