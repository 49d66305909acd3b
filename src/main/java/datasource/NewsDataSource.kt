package datasource

import app.apollo.ApolloClientHolder
import app.category.NewsSponsor
import app.connection.ConnectionState
import app.connection.connectionFlow
import app.footer.ContentData
import app.footer.FooterQueryData
import app.footer.GetNewsQuery
import app.footer.GetNewsSponsorsQuery
import app.footer.NewsQueryData
import app.schema.TeamCategory
import app.schema.TeamKind
import com.apollographql.apollo3.api.Optional
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow

/** The news feed's GraphQL operations on the app's one client. */
class NewsDataSource(private val holder: ApolloClientHolder) {

    /** One page of the startpage's content elements; throws when the server has none to give. */
    suspend fun getNews(region: TeamCategory?, page: Int, isFavourite: Boolean, pageSize: Int): ContentData {
        val response = holder.apolloClient.query(GetNewsQuery(page, Optional.presentIfNotNull(region), isFavourite, pageSize)).execute()
        return (response.data as? NewsQueryData)?.startpage?.contentData
            ?: error(response.errors?.joinToString { it.message } ?: "No news on the startpage")
    }

    /** The partner logos of a region: loading, then the sponsors or the error. */
    fun createLogoCollection(region: TeamKind): Flow<ConnectionState<List<NewsSponsor>>> =
        connectionFlow("No partner logos", { holder.apolloClient.query(GetNewsSponsorsQuery(region)).execute() }) { data ->
            (data as? FooterQueryData)?.footer?.partnerLogos?.mapNotNull { logo ->
                logo?.image?.let { d_2.w(it.imageDto) }?.let { NewsSponsor(logo.absoluteUrl, it) }
            }
        }
}
