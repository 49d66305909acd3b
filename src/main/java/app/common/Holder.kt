package app.common

/** Hands one shared object to a view model. */
class Holder<T>(val value: T)
