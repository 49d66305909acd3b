/*
 * A final subclass that adds no members and exposes one shared INSTANCE.
 */
package app.model;

public final class TypefaceHolder extends com.bumptech.glide.c_2 {

    public static final TypefaceHolder INSTANCE = new TypefaceHolder();
}
