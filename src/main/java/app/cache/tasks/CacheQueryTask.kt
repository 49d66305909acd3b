/*
 * Runs one of three bodies chosen by the switch value. Case 0 reads an operation back out of the
 * normalized cache. It resolves the variables and walks the selection tree breadth-first from the
 * root record, loading each level's records in a single batch call. For every record it merges
 * duplicate fields, resolves each field's value through the record resolver, and stores one map
 * per path in the fetch state's data map. The root path's map then goes through replaceReferences
 * and is parsed by the operation adapter. Case 1 forwards to an update runner, and any other value
 * updates an events state's active pair and flags it for restart.
 */
package app.cache.tasks

import app.cache.CacheHeaders
import app.cache.CacheKey
import app.cache2.ChainedCache
import app.cache.RecordResolver
import app.cache.RecordSource
import app.errors.ObjectFieldException
import app.model.ContentFactory
import app.model.Definition
import app.model.FieldConditions
import app.model.FieldSelection
import app.model.SolvoLinEventsState
import app.model.ResultHolder
import app.model.Selection
import app.model.StoreContext
import app.model.Tagged
import app.model.UnitHolder
import app.model.UpdateRunner
import app.model.Variables
import app.schema.DtoSchema

/** Several lambda bodies selected by [switchId]; case 0 reads an operation's data from the normalized cache. */
class CacheQueryTask(
    val receiver: Any?,
    val adapters: Any?,
    val wrapper: Any?,
    val headers: Any?,
    val switchId: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val outerTask = wrapper as FetchContext
                val chainedCache = (outerTask.cache as Lazy<*>).value as ChainedCache
                val operation = receiver as Definition
                val storeContext = adapters as StoreContext
                val cacheResolver = outerTask.cacheResolver as RecordResolver
                val cacheHeaders = headers as CacheHeaders
                val rootKey = CacheKey.ROOT
                val variables = DtoSchema.resolveVariables(operation, storeContext)
                val rootKeyKey = rootKey.key
                val rootField = operation.rootField()
                val queryName = operation.rootField().type.rawType().name
                val selectionName = rootField.selections
                val stateMap = FetchState(chainedCache, rootKeyKey, variables, cacheResolver, cacheHeaders, selectionName, queryName)

                // Breadth-first traversal through the query selections
                val work = stateMap.pendingReferences as ArrayList<Selection>
                val emptyPath = emptyList<Any?>()
                // The root selection has the empty path, which is also the key under which its
                // resolved fields are read after the loop.
                work.add(Selection(rootKeyKey, emptyPath, selectionName, queryName))

                var recordsBySelectionKey: LinkedHashMap<Any?, Any?>
                while (true) {
                    val hasPending = work.isNotEmpty()
                    // The map is assigned before the break check, so the variable is always
                    // initialized when the loop exits, even if the queue starts empty.
                    recordsBySelectionKey = stateMap.data as LinkedHashMap<Any?, Any?>
                    if (!hasPending) {
                        break
                    }
                    val t = work.map { it.key }
                    val cacheHeadersParam = stateMap.cacheHeaders as CacheHeaders
                    // All keys of the current level are loaded in one call instead of one lookup
                    // per selection.
                    val rawRecords = (stateMap.cache as RecordSource).loadRecords(t, cacheHeadersParam)

                    // Indexes the loaded records by key; if a key came back twice, the last record
                    // wins.
                    val rawRecordsByKey = rawRecords.associateBy { (it as CacheRecord).key }

                    // The level is copied before clearing, so anything added to the queue while
                    // this level runs forms the next level instead of being processed now.
                    val expandedWork = work.toList()
                    work.clear()

                    for (selection in expandedWork) {
                        var rawRecord: Any? = rawRecordsByKey[selection.key]
                        // A missing record throws, except for the root key, which is replaced by
                        // an empty record with no fields.
                        if (rawRecord == null) {
                            val rootKeyLookup = CacheKey.ROOT.key
                            val selectionKey = selection.key
                            if (selectionKey != rootKeyLookup) {
                                throw ObjectFieldException(selectionKey, null, false)
                            }
                            rawRecord = CacheRecord(selectionKey, emptyMap<String, Any?>(), null)
                        }
                        val cacheRecord = rawRecord as CacheRecord
                        // A missing or non-string __typename becomes null before it is passed to
                        // the collector.
                        val withAlias = cacheRecord["__typename"]
                        val typeKey = withAlias as? String

                        val pathsWithFragments = ArrayListHolder(1)
                        // Collects into the holder the field selections that apply to this record,
                        // using the parent type and the record's typename.
                        FetchState.collectAllDestinations(
                            selection.selections,
                            selection.parentType,
                            typeKey,
                            pathsWithFragments,
                        )
                        val fields = pathsWithFragments.items
                        // Groups fields by response name and condition. For example, two unaliased
                        // player selections with the same condition from different fragments land
                        // in one group, while p: player gets its own group under p.
                        val uniqueFields = LinkedHashMap<Any?, Any?>()
                        for (element in fields) {
                            val field = element
                            val field2 = element as FieldSelection
                            val fieldAlias = field2.alias
                            val key2 = fieldAlias ?: field2.fieldName
                            val alias = Pair(key2, field2.condition)
                            var existing = uniqueFields[alias]
                            if (existing == null) {
                                existing = ArrayList<Any?>()
                                uniqueFields[alias] = existing
                            }
                            (existing as MutableList<Any?>).add(field)
                        }

                        val b = uniqueFields.values
                        val i = ArrayList<FieldSelection>(b.size)
                        // Each group collapses into one field: name, type, alias, condition and
                        // arguments come from the first entry, and the sub-selections of every
                        // entry are concatenated so that nested fields from all fragments are
                        // read.
                        for (group in b) {
                            val key3 = group as List<FieldSelection>
                            val mappingScalar = key3.first()
                            val element2 = mappingScalar.fieldName
                            val fieldType = mappingScalar.type
                            val destination = ArrayList<Any?>()
                            for (nextField in key3) {
                                destination.addAll(nextField.selections)
                            }
                            i.add(
                                FieldSelection(
                                    element2,
                                    fieldType,
                                    mappingScalar.alias,
                                    mappingScalar.condition,
                                    mappingScalar.arguments,
                                    destination,
                                ),
                            )
                        }

                        val cacheKeyBuilder = ArrayList<Pair<String, Any?>>()
                        val path = selection.path
                        for (field3 in i) {
                            val variables2 = stateMap.variables as Variables
                            // A field whose condition is false under the current variable values
                            // is skipped and gets no entry in the result map.
                            if (!FieldConditions.evaluate(field3, variables2.valueMap)) {
                                continue
                            }
                            val mapObj = rawRecord as Map<String, Any?>
                            val resolver = stateMap.cacheResolver as RecordResolver
                            // The resolver derives the stored value from the field, its arguments,
                            // the variables, the record's map and the record key.
                            val keyValue = resolver.resolveField(field3, variables2, mapObj, cacheRecord.key)
                            val nameChain = field3.alias ?: field3.fieldName
                            // The child path extends the parent path by the response name. For
                            // example, the empty root path plus liveEvents gives [liveEvents];
                            // this path goes along with whatever is registered for the value.
                            val fieldPath = (path as Collection<Any?>) + nameChain
                            val selectionTypeName = field3.type.rawType().name
                            stateMap.registerReferences(keyValue, fieldPath, field3.selections, selectionTypeName)
                            // Entries are keyed by response name, so aliased fields appear under
                            // their alias.
                            cacheKeyBuilder.add(Pair(nameChain, keyValue))
                        }

                        // Stores this record's fields under the selection's path; a later
                        // selection with the same path replaces the earlier map.
                        recordsBySelectionKey[path] = cacheKeyBuilder.toMap()
                    }
                }

                val value = recordsBySelectionKey[emptyPath]
                // replaceReferences receives the root map and the empty path, and must return a
                // map, because the result is cast before it reaches the response reader.
                val parsedValue = stateMap.replaceReferences(value, emptyPath)
                val dataMap = parsedValue as Map<String, Any?>
                val dataResponse = ResponseFactory(dataMap, emptyPath)

                // The reader starts at the empty path, and the operation's adapter parses it into
                // its tagged data type.
                return operation.adapter().fromJson(dataResponse, storeContext) as Tagged
            }

            1 -> {
                val f0 = receiver as UpdateRunner
                // Forwards the stored callback and holders to the runner's execute; the task
                // itself returns Unit.
                f0.execute(adapters as Function0<*>, wrapper as UnitHolder, headers as ResultHolder)
                return Unit
            }

            else -> {
                val pv = adapters as SolvoLinEventsState
                val currentActive = pv.activeKey
                // State changes only when the key or the value differs from the active pair, so
                // invoking again with the same pair does nothing.
                if (receiver != currentActive || wrapper != pv.activeValue) {
                    val newActive = receiver
                    pv.activeKey = newActive
                    pv.activeValue = wrapper
                    val trigger = headers as ContentFactory
                    // The new restart token, built from the factory, owner, key and value,
                    // replaces the old one before the flags mark the state as invalidated,
                    // unsettled and dirty.
                    val newRestartToken = ContextHolder(trigger, pv.owner, newActive, wrapper, null)
                    pv.restartToken = newRestartToken
                    pv.stateHolder.invalidated.value = true
                    pv.isSettled = false
                    pv.isDirty = true
                }
                return Unit
            }
        }
    }
}
