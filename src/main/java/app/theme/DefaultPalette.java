package app.theme;

import app.design.TextSelectionAlpha;

public abstract class DefaultPalette {

    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final TextSelectionAlpha textSelectionAlpha = new TextSelectionAlpha();
}
