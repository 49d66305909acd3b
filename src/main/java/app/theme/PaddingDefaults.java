/*
 * Builds AppShapes once from a TemplateShapes and six more values; both d_2 values take the same
 * c_2(74f) for all four arguments.
 */
package app.theme;

import app.design.AppShapes;
import app.design.TemplateShapes;

import L.c_2;
import L.d_2;
import L.e_2;

public abstract class PaddingDefaults {

    public static final AppShapes shapes;

    static {
        c_2 cornerSize = new c_2(74f);
        TemplateShapes templateShapes = new TemplateShapes(e_2.a(8f), e_2.a(30f), new d_2(cornerSize, cornerSize, cornerSize, cornerSize));
        float f = 16;
        float f2 = 0;
        c_2 cornerSize2 = new c_2(74f);
        // Here e_2.b takes 16, 16, 0, 0, unlike the single-argument e_2.a calls.
        shapes = new AppShapes(templateShapes, e_2.b(f, f, f2, f2), e_2.a(4), e_2.a(8f), e_2.a(f), e_2.a(30f), new d_2(cornerSize2, cornerSize2, cornerSize2, cornerSize2));
    }
}
