/*
 * Lays out a scrolling column with a gradient title and an HTML description, a gradient fade along
 * the bottom, and an action button pinned over it. ScreenSheetContent hosts ScreenContent inside
 * Screen, whose BoxScope lets the fade and the button align to the bottom.
 */
package app.news.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.design.LocalAppColors

@Composable
internal fun BoxScope.ScreenContent(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // The column has 16dp of bottom content padding and a 32dp gap between items. SectionContent
    // variant 0 styles the title and variant 1 styles the description.
    LazyColumn(
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        item { SectionContent(0, Modifier, title) }
        item { SectionContent(1, Modifier, description) }
    }
    // Fades the list out behind the button
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(92.dp)
            .align(Alignment.BottomCenter)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, LocalAppColors.current.background.primary)
                )
            )
    )
    // The button is declared after the list and the fade, so it draws on top of both.
    ActionButton(
        modifier = Modifier.align(Alignment.BottomCenter),
        onClick = onClick
    )
}

@Composable
internal fun ScreenSheetContent(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // This 16dp bottom padding applies to the outer Screen and is separate from the list's content
    // padding.
    Screen(modifier = Modifier.padding(bottom = 16.dp)) {
        ScreenContent(
            title = title,
            description = description,
            onClick = onClick
        )
    }
}
