package app.stores

import app.connection.ConnectionState
import app.connection.connectionFlow
import app.content.StoreContext
import app.content.fetchStore
import app.matchdetail.ContentElement1
import app.store2.StorePage
import com.bumptech.glide.c_2
import identity.ContentElement
import kotlinx.coroutines.flow.Flow

/** The store page (GetStoreQuery on [storeContext]'s client), its elements as the app's content elements. */
class StoreRepository(val storeContext: StoreContext) {

    /** Loading, then the page, or why there is none. Elements of kinds that the store doesn't show are left out. */
    fun fetchStorePage(): Flow<ConnectionState<StorePage>> =
        connectionFlow("No store page", { fetchStore(storeContext) }) { data ->
            data?.pages?.page?.onPageDto?.contentElements?.let { elements -> StorePage(elements.mapNotNull { it?.toContentElement() }) }
        }

    private fun ContentElement1.toContentElement(): ContentElement? =
        onMerchCategoriesContentElementDto?.let { c_2.i0(it.merchContentElementDto) }
            ?: onTextContentElementDto?.let { c_2.m0(it.textContentElementDto) }
            ?: onBiographyContentElementDto?.let { c_2.c0(it.biographyContentElementDto) }
            ?: onAccordionContentElementDto?.let { c_2.d0(it.accordionContentElementDto) }
            ?: onSingleVideoElementDto?.let { c_2.k0(it.singleVideoElementDto) }
            ?: onImageGalleryContentElementDto?.let { c_2.f0(it.imageGalleryContentElementDto) }
            ?: onVoicesContentElementDto?.let { c_2.o0(it.voicesContentElementDto) }
            ?: onVideoPlaylistElementDto?.let { c_2.n0(it.videoPlaylistElementDto) }
}
