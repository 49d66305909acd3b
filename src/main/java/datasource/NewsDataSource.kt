package datasource

import app.apollo.ApolloClientHolder
import app.category.NewsSponsor
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.footer.ContentData
import app.footer.FooterQueryData
import app.footer.GetNewsQuery
import app.footer.GetNewsSponsorsQuery
import app.footer.NewsQueryData
import app.schema.TeamCategory
import app.schema.TeamKind
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The news feed's GraphQL operations on the app's one client. */
class NewsDataSource(private val holder: ApolloClientHolder) {

    /** One page of the startpage's content elements; throws when the server has none to give. */
    suspend fun getNews(region: TeamCategory?, page: Int, isFavourite: Boolean, pageSize: Int): ContentData {
        val response = holder.apolloClient.query(GetNewsQuery(page, Optional.presentIfNotNull(region), isFavourite, pageSize)).execute()
        return (response.data as? NewsQueryData)?.startpage?.contentData
            ?: error(response.errors?.joinToString { it.message } ?: "No news on the startpage")
    }

    /** The partner logos of a region: loading, then the sponsors or the error. */
    fun createLogoCollection(region: TeamKind): Flow<ConnectionState<List<NewsSponsor>>> = flow {
        emit(ConnectionInit)
        emit(
            try {
                val response = holder.apolloClient.query(GetNewsSponsorsQuery(region)).execute()
                val logos = (response.data as? FooterQueryData)?.footer?.partnerLogos
                if (logos == null) {
                    ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message } ?: "No partner logos"))
                } else {
                    ConnectionOpen(logos.mapNotNull { logo -> logo?.image?.let { d_2.w(it.imageDto) }?.let { NewsSponsor(logo.absoluteUrl, it) } })
                }
            } catch (e: ApolloException) {
                ConnectionClosed(ErrorInfo(e.message))
            }
        )
    }
}
