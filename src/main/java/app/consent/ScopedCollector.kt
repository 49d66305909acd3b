/*
 * Feeds every ready pair to a BannerShower, and cancels the given scope only after sdkReady
 * completes.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopedCollector(val owner: ConsentStore) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    owner.sdkReady.collect(BannerShower(owner))
    scope.cancel()
  }
}
