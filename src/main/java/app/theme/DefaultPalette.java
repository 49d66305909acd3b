/*
 * Exposes one shared AppAlpha built with its no-argument constructor.
 */
package app.theme;

import app.design.AppAlpha;

public abstract class DefaultPalette {

    public static final AppAlpha textSelectionAlpha = new AppAlpha();
}
