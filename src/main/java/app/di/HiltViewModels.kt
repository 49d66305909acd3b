/*
 * Fetches a screen's view model from the current ViewModelStoreOwner through Hilt's factory, keyed
 * so that repeated calls with the same key get the stored instance. The two-argument form can
 * carry a creation callback for assisted view models; the one-argument form is the same call with
 * no callback. The factory lookup unwraps the composition's context until it reaches the hosting
 * activity.
 */
package app.di

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The screen's view model from Hilt's factory (AppUtils.hiltViewModelFactory), stored in the
 * current owner under [key]; an assisted view model gets [creationCallback] with its factory.
 */
@Composable
inline fun <reified VM : ViewModel, F> hiltViewModel(key: String? = null, noinline creationCallback: ((F) -> VM)? = null): VM {
    // Throws IllegalStateException when the composition provides no owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // An owner without a default factory contributes empty extras.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // Null when the owner has no default factory.
    val factory = hiltViewModelFactory(owner, LocalContext.current)
    // The callback travels inside the creation extras, so Hilt's factory can hand it the assisted
    // factory; an instance already stored under the key is returned without calling it again.
    return viewModel(owner, key, factory, if (creationCallback == null) extras else extras.withCreationCallback(creationCallback))
}

/**
 * F is fixed to Any only to satisfy the generic signature, since no callback is passed.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(key: String? = null): VM = hiltViewModel<VM, Any>(key)

/** Hilt's factory for the activity that hosts [context], over the owner's default factory. */
fun hiltViewModelFactory(owner: ViewModelStoreOwner, context: Context): ViewModelProvider.Factory? {
    // Without a default factory there is nothing for Hilt to wrap.
    if (owner !is HasDefaultViewModelProviderFactory) return null
    var current = context
    // Steps through ContextWrapper layers until it reaches a ComponentActivity; check throws
    // IllegalStateException on a context that is neither.
    while (current !is ComponentActivity) {
        check(current is ContextWrapper) { "Expected an activity context for creating a HiltViewModelFactory but instead found: $current" }
        current = current.baseContext
    }
    return HiltViewModelFactory.createInternal(current, owner.defaultViewModelProviderFactory)
}
