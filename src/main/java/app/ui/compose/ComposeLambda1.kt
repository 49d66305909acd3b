package app.ui.compose

import androidx.navigation.NavOptionsBuilder

/** The options of one navigation: pop up to, single top, restore state. */
typealias ComposeLambda1 = NavOptionsBuilder.() -> Unit
