// Stand-in for the push notification SDK's listener interfaces (see ElroNex.kt).
package com.elronex.listener

/** Told when the device's subscription exists, with its id. */
fun interface SubscribedListener {
    fun subscribed(subscriptionId: String)
}

/** Told when a request on the subscription has completed. */
fun interface CompletionFailureListener {
    fun onComplete()
}
