/*
 * SettingsSheet draws a full-width Dialog holding a backdrop that dismisses on tap and a
 * bottom-aligned Surface with a LazyColumn of rows. Every action goes to the caller's callbacks.
 * Link rows pass the URL string resolved from ItemsHolder when they are tapped. The version line
 * reads the package's versionName once per context. SheetRow gives every tappable row the same
 * full-width hit area and padding.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.settings.model.ItemsHolder
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R

/**
 * The settings sheet (the compiled ComposableUtils.settingsBottomSheet with SheetLazyListContent's
 * rows): a close button, the privacy settings, log out while [showLogOut], a row per link of
 * ItemsHolder and the app's version. Drawn in a dialog window, as the app's other sheets are.
 */
@Composable
fun SettingsSheet(
    showLogOut: Boolean,
    onDismissModalBottomSheet: () -> Unit,
    onUrlClicked: (String) -> Unit,
    onLogOutClicked: () -> Unit,
    onDataPrivacySettingsClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Turning off the platform default width lets the dialog span the screen, so the sheet can run
    // edge to edge.
    Dialog(onDismissRequest = onDismissModalBottomSheet, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // This backdrop fills the box and is drawn before the Surface, so the Surface sits
            // above it and taps outside the sheet dismiss it with no ripple.
            Box(Modifier.matchParentSize().clickable(remember { MutableInteractionSource() }, indication = null, onClick = onDismissModalBottomSheet))
            Surface(Modifier.fillMaxWidth(), shape = AppThemeTokens.shapes.bottomSheet) {
                LazyColumn(Modifier.fillMaxWidth()) {
                    item {
                        IconButton(onDismissModalBottomSheet) {
                            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.web_view_close))
                        }
                    }
                    item { Spacer(Modifier.height(16.dp)) }
                    item { SheetRow(stringResource(R.string.settings_privacy), onDataPrivacySettingsClicked) }
                    item { Spacer(Modifier.height(12.dp)) }
                    item { HorizontalDivider() }
                    // The log-out row gets no divider of its own; the spacer that follows
                    // separates it from the links.
                    if (showLogOut) {
                        item { SheetRow(stringResource(R.string.settings_logout), onLogOutClicked) }
                    }
                    item { Spacer(Modifier.height(12.dp)) }
                    // Rows follow the order of ItemsHolder.entries, and each URL string is read
                    // only when its row is tapped.
                    items(ItemsHolder.entries) { link ->
                        SheetRow(stringResource(link.titleRes)) { onUrlClicked(context.getString(link.urlRes)) }
                        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = AppThemeTokens.colors.neutral.grey100.color)
                    }
                    item { Spacer(Modifier.height(48.dp)) }
                    item {
                        // If the package lookup fails, the version is null, and the version text
                        // below collapses to the label followed by an empty line.
                        val version = remember(context) {
                            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
                        }
                        Text(
                            stringResource(R.string.settings_version_label) + "\n" + (version?.let { stringResource(R.string.settings_version, it) } ?: ""),
                            Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = AppThemeTokens.typography.bodyMD,
                        )
                    }
                    item { Spacer(Modifier.height(68.dp)) }
                }
            }
        }
    }
}

@Composable
private fun SheetRow(text: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the whole padded row, not just the text, responds to
    // taps.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = AppThemeTokens.typography.bodyMD)
}
