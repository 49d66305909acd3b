/*
 * Two composable layouts placed inside a ConstraintLayout. ScreenContent creates two refs whose
 * constraints each name the other, and hands the modifiers and a callback to c_2 members.
 * ScreenContentWithHeader stores the header image's measured height in state through SizeSink. It
 * uses half of that height as the logo's margin, then stacks a gradient shade, a title and a body
 * column with two buttons. Each callback wraps onAction in an ActionCallback with its own integer,
 * 1 to 4 across both layouts.
 */
package app.ui.screen2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.common.ActionCallback
import app.ui.common.ConstraintLinks
import app.ui.components.AppButton
import app.ui.components.appButtonColors
import app.ui.util.pxToDp
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

@Composable
internal fun ConstraintLayoutScope.ScreenContent(insets: WindowInsets, onAction: () -> Unit) {
    // Both refs are created before either constrainAs call, because each ref's constraints point
    // at the other.
    val (firstRef, secondRef) = createRefs()
    c_2.m(Modifier.constrainAs(firstRef, remember(secondRef) { ConstraintLinks(secondRef, 4) }))
    val secondModifier = Modifier.constrainAs(secondRef, remember(firstRef) { ConstraintLinks(firstRef, 5) })
    c_2.n(remember(onAction) { ActionCallback(1, onAction) }, insets, secondModifier)
}

@Composable
internal fun ConstraintLayoutScope.ScreenContentWithHeader(insets: WindowInsets, onAction: () -> Unit) {
    val (header, logo, title, shade, body) = createRefs()
    // Header height in px. It is 0 until the header's first layout, so the logo margin starts at 0
    // and updates on recomposition. The integer halving comes before the dp conversion, e.g. 301
    // px becomes 150 px.
    val headerHeight = remember { mutableIntStateOf(0) }
    // Half of the measured header height, in dp.
    val halfHeaderHeight = pxToDp(headerHeight.intValue / 2)
    // Header image: the kind 0 SizeSink writes its laid-out height into headerHeight, and zIndex 1
    // draws it above any overlapping siblings.
    Image(
        painter = painterResource(2131231075),
        contentDescription = null,
        modifier = Modifier
            .onGloballyPositioned(remember { SizeSink(headerHeight, 0) })
            .fillMaxWidth()
            .constrainAs(header, ConstraintLambda)
            .zIndex(1f),
    )
    // Shade spacer constrained against the header. The gradient is solid surface variant down to
    // 30% of its height, then blends into surface main at the bottom.
    Spacer(
        Modifier
            .fillMaxWidth()
            .constrainAs(shade, remember(header) { ConstraintLinks(header, 6) })
            .background(
                Brush.verticalGradient(
                    0.3f to e_2.q().surface.variant,
                    1f to e_2.q().surface.main,
                )
            )
    )
    // Keyed on halfHeaderHeight, so the MarginConstraint is rebuilt whenever the measured header
    // height changes.
    Image(
        painter = painterResource(2131230994),
        contentDescription = null,
        modifier = Modifier
            .height(110.dp)
            .fillMaxWidth()
            .constrainAs(logo, remember(header, halfHeaderHeight) { MarginConstraint(header, halfHeaderHeight, 0) }),
        contentScale = ContentScale.Fit,
    )
    // Title string uppercased with String.uppercase, which does not depend on the device locale.
    Text(
        text = stringResource(2131886718).uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(title, remember(header) { ConstraintLinks(header, 7) }),
        color = e_2.q().content.onSurface,
        textAlign = TextAlign.Center,
        style = e_2.z().title,
    )
    // Body fills the space constrained below the title. The horizontal padding and the
    // window-insets padding both apply, in that order.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(body, remember(title) { ConstraintLinks(title, 8) })
            .padding(horizontal = e_2.t().horizontal.large)
            .windowInsetsPadding(insets),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(e_2.t().vertical.medium))
        Text(
            text = stringResource(2131886717),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = e_2.t().horizontal.extraLarge),
            color = e_2.q().content.onSurface,
            textAlign = TextAlign.Center,
            style = e_2.z().body,
        )
        // These three spacers leave a fixed gap of extraLarge, then 90 dp, then extraLarge between
        // the body text and the first button.
        Spacer(Modifier.height(e_2.t().vertical.extraLarge))
        Spacer(Modifier.height(90.dp))
        Spacer(Modifier.height(e_2.t().vertical.extraLarge))
        // Both buttons share the same border colour and width. The first passes that border colour
        // as its first colour, and the second passes surface variant.
        AppButton(
            text = stringResource(2131886719),
            colors = appButtonColors(e_2.q().outline.button.border, e_2.q().content.onSurface),
            border = BorderStroke(1.dp, e_2.q().outline.button.border),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = e_2.t().horizontal.medium),
            onClick = remember(onAction) { ActionCallback(2, onAction) },
        )
        Spacer(Modifier.height(e_2.t().vertical.medium))
        AppButton(
            text = stringResource(2131886720),
            colors = appButtonColors(e_2.q().surface.variant, e_2.q().content.onSurface),
            border = BorderStroke(1.dp, e_2.q().outline.button.border),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = e_2.t().horizontal.medium),
            onClick = remember(onAction) { ActionCallback(3, onAction) },
        )
        Spacer(Modifier.height(e_2.t().vertical.extraLarge))
        c_2.p(remember(onAction) { ActionCallback(4, onAction) })
        Spacer(Modifier.height(e_2.t().vertical.medium))
    }
}
