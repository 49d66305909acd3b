package app.navigation

/** The view models' name for the navigation queue. */
typealias AppNavigator = navigation.NavigationQueue
