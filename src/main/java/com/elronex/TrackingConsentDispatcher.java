package com.elronex;

import com.elronex.listener.TrackingConsentListener;

/**
 * {@code TrackingConsentListener} that, when consent becomes ready, runs the
 * zero-argument continuation selected by its kind.
 */
public final class TrackingConsentDispatcher implements TrackingConsentListener {

    /**
     * 0 runs continueAfterConsent. Any other value runs resumeAfterConsent, so an unexpected kind
     * resumes rather than failing.
     */
    public final int kind;

    public final ElroNex elroNex;

    public TrackingConsentDispatcher(ElroNex elroNex, int delegate) {
        this.kind = delegate;
        this.elroNex = elroNex;
    }

    @Override
    public final void ready() {
        switch (kind) {
            case 0:
                ElroNex.continueAfterConsent(elroNex);
                break;
            default:
                ElroNex.resumeAfterConsent(elroNex);
                break;
        }
    }
}
