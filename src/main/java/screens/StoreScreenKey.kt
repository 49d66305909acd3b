package screens

import app.navigation.TabScreen

/** The start screen of the store tab (see ScreenRegistry). */
object StoreScreenKey : TabScreen("store_screen", 2131886117)
