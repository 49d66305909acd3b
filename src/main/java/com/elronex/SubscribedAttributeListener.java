/*
 * Waits for a subscription id and then resumes one of two pending attribute writes on ElroNex,
 * passing along the values captured when the write was deferred. The constructor used fixes kind,
 * so each instance only ever takes the branch that constructor set up.
 */
package com.elronex;

import com.elronex.listener.SubscribedListener;
import com.elronex.responsehandlers.SetSubscriptionAttributeResponseHandler;

import java.util.Map;

/**
 * {@link SubscribedListener} that, once the user is subscribed, continues
 * the pending attribute call with the new subscription id.
 */
public final class SubscribedAttributeListener implements SubscribedListener {

    public final int kind;

    public final ElroNex elroNex;
    public final String key;
    public final Object value;
    /**
     * Holds the response handler for kind 0 and a second String for kind 1.
     */
    public final Object handler;

    public SubscribedAttributeListener(ElroNex elroNex,
                                       String key,
                                       Object value,
                                       SetSubscriptionAttributeResponseHandler handler) {
        kind = 0;
        this.elroNex = elroNex;
        this.key = key;
        this.value = value;
        this.handler = handler;
    }

    /**
     * For kind 1 the map is stored in value and the second String in handler, so these field names
     * do not match what they carry here.
     */
    public SubscribedAttributeListener(ElroNex elroNex, Map map, String name, String name2) {
        kind = 1;
        this.elroNex = elroNex;
        this.value = map;
        this.key = name;
        this.handler = name2;
    }

    @Override
    public final void subscribed(String subscriptionId) {
        switch (kind) {
            case 0: {
                ElroNex.setSubscriptionAttributeAfterSubscribe(elroNex, key, value,
                        (SetSubscriptionAttributeResponseHandler) handler, subscriptionId);
                break;
            }
            default: {
                ElroNex.applyMapWithStringsAfterSubscribe(elroNex, (Map<String, Object>) value, key, (String) handler, subscriptionId);
                break;
            }
        }
    }
}
