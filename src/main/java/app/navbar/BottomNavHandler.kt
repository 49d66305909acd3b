/*
 * Wraps one BottomNavBarAnimationHandler, exposed as a public read-only property.
 */
package app.navbar

import app.flow.BottomNavBarAnimationHandler

class BottomNavHandler(
    
val bottomNavBarAnimationHandler: BottomNavBarAnimationHandler,
)
