package app.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/** One lifecycle step of an activity, holding the activity weakly. */
data class ActivityEvent(val state: Lifecycle.State, val activityRef: WeakReference<Activity>)
