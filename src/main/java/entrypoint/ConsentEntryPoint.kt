package entrypoint

/** Marks the object graph that the consent initializer takes its ConsentStore from. */
interface ConsentEntryPoint
