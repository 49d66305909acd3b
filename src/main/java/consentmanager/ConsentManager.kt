package consentmanager

import app.consent.ConsentStore

/** Gives the analytics code the consent state. */
class ConsentManager(val consentStore: ConsentStore)
