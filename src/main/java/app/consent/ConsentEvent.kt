package app.consent

/** An event of the consent flow, kept by ConsentStore.eventFlow. */
interface ConsentEvent

/** A state of the consent flow, kept by ConsentStore.stateFlow. */
interface ConsentState
