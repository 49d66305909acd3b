/*
 * Renders one of four composable bodies chosen by slotIndex, each casting eventItem and
 * onEventClick to its own types: an icon lambda and a label, a callback and an availability, a
 * product and a price callback, or a NewsState and a value sink. Each body builds layout nodes by
 * hand on the Composer: it starts a reusable node, creates or reuses it, pushes measure policy,
 * locals, key hash and modifier, emits the children, then ends it. Every start call must meet a
 * matching end in the same order, or the slot table falls out of step with the node tree.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.actions.CallbackAction
import app.club.model.Availability
import app.club.model.Price
import app.design.BrandColors
import app.design.BrandTypography
import app.filter.Alignments
import app.filter.Modifier
import app.filter.ModifierMaterializer
import app.font.FontWeights
import app.helpers.GroupHelpers
import app.image.RemoteImages
import app.layout.ContentScales
import app.material.Dividers
import app.material.Texts
import app.news.AttachContext
import app.news.LoadContent
import app.news.NewsState
import app.node.UiNodeOps
import app.playback.VideoPlayerViews
import app.player3.PlayerState
import app.price.PriceViews
import app.status.StatusBadges
import app.support.ComposeSupport
import app.text.TextStyle
import app.textstyle.TextAlignment
import app.theme.ThemeLocals
import app.ui.lambdas.ClickCallback
import app.ui.lambdas.ComposeLambda2
import app.ui.lambdas.ComposeLambda3
import app.ui.lambdas.ValueCallback
import app.ui.util.StringResources
import app.ui.util2.UiUtils
import app.view.Arrangements
import app.view.BoxLayout
import app.view.BoxScopeDefaults
import app.view.ColumnLayout
import app.view.FragmentSelections
import app.view.Paddings
import app.view.RowLayout
import app.view.ScreenScope
import app.view.Sizes
import app.widgets.Spacers
import identity.MerchProduct
import ui.compose.Applier
import ui.compose.ComposeRuntime
import ui.compose.Composer
import ui.compose.ComposerDefaults

// Composable content lambdas shared by several screens; slotIndex selects which one is rendered.
class ContentSlotRenderer(
    private val eventItem: Any?,
    private val slotIndex: Int,
    private val onEventClick: Any?
) : ComposeLambda3 {
    /**
     * p1 is the scope, p2 the Composer and p3 the change flags, and the result is always Unit; any
     * slotIndex other than 0, 1 or 2 falls to the NewsState body, which casts p1 to ScreenScope
     * instead of FragmentSelections.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (slotIndex) {
            0 -> {
                p1 as FragmentSelections
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipping needs bit 0x10 set, bit 0x01 clear and a composer that allows it:
                // changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and
                // renders, so the low bit forces a full pass.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignments.centerVertically
                    // The 4 dp gap between icon and label is reused below as the label's padding
                    // on every side, so the text sits 8 dp from the icon.
                    val spacing = 4f
                    val arrangement = Arrangements.spacedBy(spacing)
                    val modifier = Modifier
                    val rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    // The node factory is used only with this Applier; any other applier goes to
                    // invalidApplier before a node is started.
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    // On first insertion a new node comes from the factory; on recomposition the
                    // node already at this position is reused, and the updates below apply to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(UiNodeOps.setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(UiNodeOps.setLocals, composer, locals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The compound key hash is written on first insertion or when it differs from
                    // the remembered one, not on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(UiNodeOps.setModifier, composer, materialized)
                    // The icon sits in its own replaceable group, closed by end(false), so a null
                    // icon leaves an empty group instead of shifting the slots of the label that
                    // follows.
                    composer.startReplaceGroup(277581167)
                    // eventItem is this slot's optional leading icon; null draws nothing, and the
                    // row then holds only the label.
                    val icon = eventItem as ComposeLambda2?
                    icon?.invoke(composer, 0)
                    composer.end(false)
                    val textModifier = Paddings.all(modifier, spacing)
                    val style = TextStyle.copy(
                        (composer.consume(ThemeLocals.typography) as BrandTypography).body,
                        0L, 0L, FontWeights.bold, null, 0L, 0, 0L, null, null,
                        16777211
                    )
                    val textAlign = TextAlignment(3)
                    // The label is onEventClick cast to String, drawn in a copy of the theme's
                    // body style with FontWeights.bold and the 4 dp padding.
                    Texts.text(
                        onEventClick as String, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2,
                        false, 1, 0, null, style, composer, 48, 3120, 54780
                    )
                    // Closes the row node opened by startReusableNode above, after both children
                    // have been emitted.
                    composer.end(true)
                }
            }
            1 -> {
                p1 as FragmentSelections
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds three nested nodes: a box, a padded row inside it, and a weighted
                    // column inside the row, followed by an action button as the row's second
                    // child.
                    val modifier = Modifier
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    // The applier check is done once and its result reused before each of the
                    // three nodes in this body.
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = UiNodeOps.setLocals
                    ComposeRuntime.updateNode(setLocals, composer, boxLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    ComposeRuntime.updateNode(setModifier, composer, boxModifier)
                    // The image is sized to the box through matchParentSize and emitted first, so
                    // the row is laid out after it inside the same box.
                    val imageModifier = BoxScopeDefaults.matchParentSize(modifier)
                    UiUtils.image(
                        UiUtils.painterResource(2131231093, composer, 0), null, imageModifier, null,
                        ContentScales.fit, 0.0f, null, composer, 24624, 104
                    )
                    val rowModifier = Paddings.symmetric(modifier, 12f, 8f)
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(setModifier, composer, rowMaterialized)
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    // Weight 1 with fill true lets the column take whatever width the row has left
                    // after the button, so a long title narrows the column, not the button.
                    val element = LayoutWeightElement(UiUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                    // The column stacks the title and the status badge with 4 dp between them,
                    // aligned to the start.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, element)
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy)
                    ComposeRuntime.updateNode(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(setModifier, composer, columnMaterialized)
                    // The title comes from a string resource, in the theme's primary text color
                    // and a bold copy of the title style.
                    val label = StringResources.get(2131886511, composer)
                    val style = TextStyle.copy(
                        (composer.consume(ThemeLocals.typography) as BrandTypography).title,
                        0L, 0L, FontWeights.bold, null, 0L, 0, 0L, null, null,
                        16777211
                    )
                    Texts.text(
                        label, null, (composer.consume(ThemeLocals.colors) as BrandColors).text.primary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                    // onEventClick is this slot's Availability, shown as a badge under the title.
                    StatusBadges.badge(onEventClick as Availability, composer, 0)
                    // Closes the column, so the action button below becomes the row's second
                    // child, not part of the column.
                    composer.end(true)
                    // eventItem is the button's ClickCallback in this slot; the button label also
                    // comes from a string resource.
                    actionButton(StringResources.get(2131886509, composer), null, null, eventItem as ClickCallback, composer, 0, 6)
                    // Closes the row; the next end closes the box, matching the first
                    // startReusableNode of this body.
                    composer.end(true)
                    composer.end(true)
                }
            }
            2 -> {
                p1 as FragmentSelections
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val top = 12f
                    val bottom = 20f
                    // The outer column is padded 12 top and 20 bottom and centers its children;
                    // the same two values size the spacer after the image and the spacer before
                    // the price row.
                    val paddedModifier = Paddings.padding(modifier, top = top, bottom = bottom)
                    val outerPolicy = ColumnLayout.measurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentLocals()
                    val outerMaterialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeOps.factory
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = UiNodeOps.setLocals
                    ComposeRuntime.updateNode(setLocals, composer, outerLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    ComposeRuntime.updateNode(setModifier, composer, outerMaterialized)
                    // The image fills the width from FragmentSelections.defaultModifier(), not
                    // from the local modifier, and is cropped; product.title is passed along with
                    // the URL.
                    val imageModifier = Sizes.fillMaxWidth(FragmentSelections.defaultModifier(), 1.0f)
                    val product = eventItem as MerchProduct
                    val imageUrl = product.imageUrl
                    val contentScale = ContentScales.crop
                    RemoteImages.image(imageUrl, product.title, imageModifier, contentScale, composer, 1572864, 4024)
                    Spacers.spacer(composer, Sizes.height(modifier, top))
                    // The inner column, arranged top and aligned start, holds the optional label,
                    // title and price block.
                    val innerPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, innerPolicy)
                    ComposeRuntime.updateNode(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(setModifier, composer, innerMaterialized)
                    // Label, title and price each get their own keyed group, so a field that
                    // switches between null and non-null leaves the slots of the others where they
                    // were.
                    composer.startReplaceGroup(775419178)
                    val label = product.label
                    // A null label drops both its text and the 4 dp spacer after it, so the title
                    // moves up with no gap.
                    if (label != null) {
                        val labelModifier = Paddings.horizontal(modifier, 16f)
                        val labelStyle = (composer.consume(ThemeLocals.typography) as BrandTypography).body
                        Texts.text(
                            label, labelModifier, (composer.consume(ThemeLocals.colors) as BrandColors).content.muted.text,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0,
                            65528
                        )
                        Spacers.spacer(composer, Sizes.height(modifier, 4f))
                    }
                    composer.end(false)
                    composer.startReplaceGroup(775432170)
                    val title = product.title
                    // A null title draws nothing; otherwise it uses a bold copy of the body style
                    // in the primary text color, padded 16 on both sides like the label.
                    if (title != null) {
                        val titleModifier = Paddings.horizontal(modifier, 16f)
                        val titleStyle = TextStyle.copy(
                            (composer.consume(ThemeLocals.typography) as BrandTypography).body,
                            0L, 0L, FontWeights.bold, null, 0L, 0, 0L, null, null,
                            16777211
                        )
                        Texts.text(
                            title, titleModifier, (composer.consume(ThemeLocals.colors) as BrandColors).text.primary,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                            65528
                        )
                    }
                    composer.end(false)
                    composer.startReplaceGroup(775444238)
                    val price: Price? = product.price
                    // With a price the block is a 16 dp spacer, a divider in the muted color, a 20
                    // dp spacer and the price row wired to onEventClick as ClickCallback; without
                    // one the column ends after the title.
                    if (price != null) {
                        Spacers.spacer(composer, Sizes.height(modifier, 16f))
                        Dividers.horizontalDivider(
                            null, 0.0f, (composer.consume(ThemeLocals.colors) as BrandColors).content.muted.divider,
                            composer, 0, 3
                        )
                        Spacers.spacer(composer, Sizes.height(modifier, bottom))
                        PriceViews.priceRow(price, null, onEventClick as ClickCallback, composer, 0)
                    }
                    composer.end(false)
                    // Closes the inner column; the following end closes the outer one.
                    composer.end(true)
                    composer.end(true)
                }
            }
            else -> {
                val scope = p1 as ScreenScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the scope bits (mask 6) are clear, the composer is asked whether the scope
                // changed: changed = 16 with an unchanged scope gives dirty 18, which masks to 18
                // and may skip, while a changed scope gives 20, which masks to 16 and renders.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctx = composer.consume(LocalContext) as Context
                    // eventItem is the NewsState and onEventClick the ValueCallback that receives
                    // this screen's events.
                    val state = eventItem as NewsState
                    val isLoading = state is NewsState.Loading
                    val empty = ComposerDefaults.empty
                    val modifier = Modifier
                    val sink = onEventClick as ValueCallback
                    // Each composition of the loading branch sends AttachContext with the current
                    // Context and then LoadContent with the request, and shows the loader centered
                    // in the scope.
                    if (isLoading) {
                        composer.startReplaceGroup(666291697)
                        sink.invoke(AttachContext(ctx))
                        sink.invoke(LoadContent((state as NewsState.Loading).request))
                        VideoStateComposables.Loader(scope.align(modifier, Alignments.center), composer, 0, 0)
                        composer.end(false)
                    } else {
                        // A NewsState that is neither Loading nor Ready ends in the exception
                        // built by noWhenBranch.
                        if (state !is NewsState.Ready) {
                            throw ComposeSupport.noWhenBranch(575681627, composer, false)
                        }
                        composer.startReplaceGroup(666632976)
                        val result = state.result
                        // Error shows a message with the error, Idle draws nothing and sends
                        // AttachContext, Ready shows the player when items is not empty, and any
                        // other PlayerState throws.
                        if (result is PlayerState.Error) {
                            composer.startReplaceGroup(575695839)
                            ErrorViews.errorMessage("Failed to play SingleVideo", result.error, null, null, null, composer, 6, 28)
                            composer.end(false)
                        } else if (result == PlayerState.Idle) {
                            composer.startReplaceGroup(575701344)
                            composer.end(false)
                            sink.invoke(AttachContext(ctx))
                        } else {
                            if (result !is PlayerState.Ready) {
                                throw ComposeSupport.noWhenBranch(575693618, composer, false)
                            }
                            composer.startReplaceGroup(667002651)
                            // Empty items leave the group empty and draw no player.
                            if (!result.items.isEmpty()) {
                                composer.startReplaceGroup(575712842)
                                // Each CallbackAction is remembered in a slot and rebuilt only
                                // when sink changes or the slot is still empty, so the player gets
                                // the same callback instances across recompositions.
                                val sinkChanged = composer.changed(sink)
                                var firstValue = composer.rememberedValue()
                                if (sinkChanged || firstValue == empty) {
                                    firstValue = CallbackAction(26, sink)
                                    composer.updateRememberedValue(firstValue)
                                }
                                val firstCallback = firstValue as ClickCallback
                                // endAndStartChanged takes the key 575715502 and the sink, and its
                                // result decides whether the second remembered callback is
                                // rebuilt, as with the first.
                                val sinkChangedAgain = GroupHelpers.endAndStartChanged(composer, false, 575715502, sink)
                                var secondValue = composer.rememberedValue()
                                if (sinkChangedAgain || secondValue == empty) {
                                    secondValue = CallbackAction(27, sink)
                                    composer.updateRememberedValue(secondValue)
                                }
                                val secondCallback = secondValue as ClickCallback
                                composer.end(false)
                                VideoPlayerViews.player(result.video, firstCallback, secondCallback, composer, 0)
                            }
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                    // The back button is emitted after the state content in every state, aligned
                    // to the top start of the scope with a 16 dp start and top inset.
                    val inset = 16f
                    val buttonModifier = scope.align(Paddings.padding(modifier, start = inset, top = inset), Alignments.topStart)
                    composer.startReplaceGroup(575724171)
                    // onBack is remembered under the same rule: rebuilt only when sink changes or
                    // its slot is empty.
                    val sinkChanged = composer.changed(sink)
                    var backValue = composer.rememberedValue()
                    if (sinkChanged || backValue == empty) {
                        backValue = CallbackAction(28, sink)
                        composer.updateRememberedValue(backValue)
                    }
                    val onBack = backValue as ClickCallback
                    composer.end(false)
                    VideoStateComposables.BackButton(0, 6, 0L, 0L, onBack, composer, buttonModifier)
                }
            }
        }
        // Every slot returns Unit, including passes that skipped to the group end.
        return Unit
    }
}
