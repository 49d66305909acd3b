/*
 * When invoked as a no-argument function, runs one of two bodies chosen by the switch value. In
 * case 0, the definition's adapter writes the operation data into a tree. A writer rooted at the
 * root cache key then flattens that tree into keyed records, and the records are merged into the
 * lazily created chained cache. The task returns the records map paired with the merge result. Any
 * other switch value passes the stored callback, holder, string and result holder to the failure
 * object's execute and returns Unit.
 */
package app.cache.tasks

import app.cache.CacheHeaders
import app.cache.CacheKey
import app.cache2.ChainedCache
import app.cache.RecordResolver
import app.cache.ResultFailure
import app.model.Definition
import app.model.ResultHolder
import app.model.StoreContext
import app.model.Tagged
import app.model.ValueHolder
import app.schema.DtoSchema

/** Several lambda bodies selected by [switchId]; case 0 normalizes operation data and merges it into the cache. */
class CacheLookupTask(
    val source: Any?,
    val data: Any?,
    val adapters: Any?,
    val resolver: Any?,
    val cacheHeaders: Any?,
    val switchId: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val fetchContext = resolver as FetchContext
                val keyResolver = fetchContext.cacheKeyGenerator as RecordResolver
                val storeContext = adapters as StoreContext
                val definition = source as Definition
                val dataClass = data as Tagged
                val rootKey = CacheKey.ROOT.key
                val cacheBuilder = CacheBuilder()
                // The adapter fills cacheBuilder as a side effect, and root() is only read
                // afterwards as the operation's map, so toJson has to run first.
                definition.adapter().toJson(cacheBuilder, storeContext, dataClass)
                val variables = DtoSchema.resolveVariables(definition, storeContext)
                val cacheWriter = CacheWriter(variables, rootKey, keyResolver)
                val operationCache = cacheBuilder.root() as Map<String, Any?>
                val rootField = definition.rootField()
                val parentType = definition.rootField().type.rawType().name
                val rootSelections = rootField.selections
                cacheWriter.normalize(operationCache, rootKey, rootSelections, parentType)
                val stateCache = cacheWriter.records as LinkedHashMap<Any?, Any?>
                // Reading the Lazy's value creates the chained cache on first use, so the store
                // may first be built at this point.
                val client = (fetchContext.cache as Lazy<*>).value as ChainedCache
                // The records are copied into a list in the map's insertion order before they are
                // merged.
                val list = stateCache.values.toList()
                return Pair(stateCache, client.merge(list, cacheHeaders as CacheHeaders))
            }

            else -> {
                val callback = data as Function0<*>
                val target = adapters as ValueHolder
                (source as ResultFailure).execute(callback, target, resolver as String, cacheHeaders as ResultHolder)
                return Unit
            }
        }
    }
}
