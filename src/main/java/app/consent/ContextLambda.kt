/*
 * Turns the application's activity lifecycle callbacks into a flow. Each event goes to an
 * EventCollector of kind 0, which forwards created activities to the store.
 */
package app.consent

import android.app.Application
import android.content.Context
import app.lifecycle.ActivityEventsBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

class ContextLambda(val context: Context, val owner: ConsentStore) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val application = context.applicationContext as Application
    callbackFlow(ActivityEventsBlock(application)).collect(EventCollector(0, owner))
  }
}
