package com.elronex;

import db.ConsentStateCallback;
import state.ConsentState;

/**
 * Holds no state. Every instance forwards to the same static ElroNex handler.
 */
public final class ConsentStateListener implements ConsentStateCallback {

    @Override
    public final void onConsentState(ConsentState consentState) {
        ElroNex.onConsentStateChanged(consentState);
    }
}
