/*
 * Implements (Any?) -> Any so that one class can serve three callbacks. Kind decides both the type
 * value must have and what other is used for.
 */
package app.screens.team

import K0.t_2
import android.webkit.WebView
import app.data.ViewHolderWrapper
import app.di.ProviderFactory
import app.di.ProviderModule

// Uses the string as view model argument, semantics value or page to load, by kind
internal class UrlLambda(
    val other: String,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * Each branch casts value unchecked, so a value of the wrong type for kind throws
     * ClassCastException. The non-zero branches return Unit only to satisfy Any.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val factory = value as ProviderFactory
            with(factory.component) {
                // The component's providers supply the dependencies; other is the first argument.
                TeamDetailViewModel(
                    other,
                    ViewHolderWrapper(holder.singleton.playersMapperProvider.get()),
                    parent.navigationQueueProvider.get(),
                    ProviderModule.wrapperFor(holder),
                )
            }
        }

        1 -> {
            val receiver = value as K0.j_2
            t_2.c(receiver, other)
            t_2.d(receiver, 5)
            Unit
        }

        else -> {
            val webView = value as WebView
            webView.loadUrl(other)
            Unit
        }
    }
}
