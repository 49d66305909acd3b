/*
 * Turns an operation into a flow loaded through the stored dataSource property, running the flow's
 * upstream work on the given dispatcher.
 */
package app.api

import app.cache.Cache
import app.context.RequestContext
import app.datasource.DataSource
import app.model.Definition
import app.model.Operation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class RequestFlowSource(
    dataSource: DataSource,
    cache: Cache,
    val dispatcher: CoroutineDispatcher,
) : Resolver {

    val dataSource: Cache = dataSource

    /**
     * Any other definition, null included, fails with IllegalStateException from error.
     */
    override fun resolve(request: Operation, context: RequestContext?): Flow<*> =
        when (request.definition) {
            is Definition -> dataSource.load(request).flowOn(dispatcher)
            else -> error("")
        }
}
