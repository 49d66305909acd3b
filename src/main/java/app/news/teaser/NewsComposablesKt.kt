/*
 * Composables for a merch section: MerchSection stacks an uppercased title, an optional subtitle,
 * a horizontally scrolling row and an optional promo chip in a column over a red gradient. The
 * title, subtitle and promo chip share one 16 dp horizontal padding, while the row sets its own
 * content padding. PromoButton draws a fixed-size card whose only content is a CurrencyLabel
 * price. Callers' click and scroll callbacks pass down unchanged, and remember keys keep the click
 * and row-content objects stable until those inputs change.
 */
package app.news.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.club.model.Price
import components.LabeledChip
import components.showIconButton
import identity.MerchProduct
import content.MerchSectionModel
import content.PromoItem
import design.LocalAppColors
import design.LocalAppGradients
import design.LocalAppTypography
import app.dispatch.ComposeCallbacks
import scroll.ListEndObserver
import styles.TeaserStyle
import java.util.Currency
import java.util.Locale

/**
 * Read as dp, this is the width of both the promo chip and the PromoButton card.
 */
val cardSpacing = 310f

@Composable
fun ArticleImage(
    promo: PromoItem?,
    onUrlClicked: (String, String) -> Unit,
    modifier: Modifier,
) {
    // A null promo renders nothing.
    if (promo == null) return
    val modifier1 = modifier.width(cardSpacing.dp)
    val teaserStyle = TeaserStyle(
        LocalAppColors.current.tints.primary.strong,
        LocalAppColors.current.neutral.strong,
    )
    // Keyed on both inputs, so a new action is built only when the callback or the promo changes.
    val onClick1 = remember(onUrlClicked, promo) {
        ButtonClickAction(onUrlClicked, promo, 0)
    }
    LabeledChip(
        text = promo.text,
        icon = { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) },
        onClick = onClick1,
        modifier = modifier1,
        colors = teaserStyle,
    )
}

@Composable
fun PromoButton(
    product: MerchProduct,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.width(cardSpacing.dp).height(396.dp),
        enabled = true,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.neutral.strong,
            contentColor = LocalAppColors.current.primary.medium,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        CurrencyLabel(product.price, onClick = onClick)
    }
}

@Composable
fun MerchSection(
    merch: MerchSectionModel,
    onUrlClicked: (String, String) -> Unit,
    onScrolled: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 0x24 is 36, so the section gets 36 dp of vertical padding and no horizontal padding.
    val mod = modifier.background(LocalAppGradients.current.red)
        .padding(horizontal = 0.dp, vertical = 0x24.dp)
    Column(
        modifier = mod,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is left out of this modifier because its 16 dp comes from contentPadding, which
        // scrolls with the items.
        val modifier2 = Modifier.padding(horizontal = 16.dp)
        UppercaseLabel(merch.title, modifier2)
        SubtitleText(merch.subtitle, modifier2)
        ScrollableMerch(merch, onUrlClicked, onScrolled)
        ArticleImage(merch.promo, onUrlClicked, modifier2)
    }
}

@Composable
fun CurrencyLabel(
    price: Price,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Falls back to the currency code when no symbol can be resolved
    val sym = try {
        Currency.getInstance(price.currency).symbol
    } catch (e: Throwable) {
        price.currency
    }
    showIconButton(
        stringResource(2131886327, price.amount, sym),
        Modifier.fillMaxWidth(1f),
        onClick = onClick,
    )
}

@Composable
fun ScrollableMerch(
    merch: MerchSectionModel,
    onUrlClicked: (String, String) -> Unit,
    onScrolled: (Int) -> Unit,
) {
    // The same state goes to the observer and to LazyRow, so the observer watches this row's
    // scroll position.
    val state = rememberLazyListState()
    ListEndObserver(state, 0, onScrolled)
    LazyRow(
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(onUrlClicked, merch) {
            ComposeCallbacks(merch, 17, onUrlClicked)
        },
    )
}

@Composable
fun SubtitleText(
    text: String?,
    modifier: Modifier,
) {
    // A null subtitle renders nothing, and the column's 12 dp spacing is not added for it.
    if (text == null) return
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.tints.primary.light,
        style = LocalAppTypography.current.bodyMD,
    )
}

@Composable
fun UppercaseLabel(
    text: String,
    modifier: Modifier,
) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier,
        color = LocalAppColors.current.neutral.strong,
        style = LocalAppTypography.current.heading2XL,
    )
}
