package app.inject

import javax.inject.Provider

/** A provider of the object graph (ObjectProvider's table of view models and assisted factories). */
interface InstanceProvider<T> : Provider<T>
