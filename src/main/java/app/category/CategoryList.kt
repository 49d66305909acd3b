package app.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.EventDispatcher
import app.gallery.ScreenEvent
import app.screen.ScreenController
import app.ui.lambdas.AppThemeTokens
import coil.compose.AsyncImage
import com.welbetra.app.R

/** The image gallery: a close button, the images to swipe through from the chosen one, and which of them shows. */
@Composable
fun showListScreen(controller: ScreenController) {
    val onEvent = remember(controller) {
        EventDispatcher(1, controller, ScreenController::class.java, "onEvent", "onEvent(Lapp/gallery/ScreenEvent;)V", 0, 0x6)
    }
    val urls = controller.imageUrls
    val pagerState = rememberPagerState(controller.imageIndex.coerceIn(0, (urls.size - 1).coerceAtLeast(0))) { urls.size }
    Column(Modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.safeDrawing)) {
        IconButton({ onEvent(ScreenEvent.Close) }) {
            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.web_view_close), tint = Color.White)
        }
        HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth()) { page ->
            Box(Modifier.fillMaxSize(), Alignment.Center) {
                AsyncImage(
                    urls[page], null, Modifier.fillMaxWidth(),
                    placeholder = painterResource(R.drawable.image_placeholder),
                    error = painterResource(R.drawable.image_placeholder),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Text(
            stringResource(R.string.image_gallery_position, pagerState.currentPage + 1, urls.size),
            Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            color = Color.White, style = AppThemeTokens.typography.bodyXS,
        )
    }
}
