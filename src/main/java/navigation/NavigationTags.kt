package navigation

/**
 * Holds the log tag, NavigationQueue's simple class name, used by the queue's Log.d calls.
 */
object NavigationTags {
    val TAG = NavigationQueue::class.java.simpleName
}
