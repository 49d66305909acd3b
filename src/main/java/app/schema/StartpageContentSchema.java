/*
 * Builds the StartpageContentElement union type after loading the three ReservedIds classes, which
 * in turn initialize CoreSchema.
 */
package app.schema;

import com.apollographql.apollo3.api.UnionType;

public abstract class StartpageContentSchema {

    public static final UnionType startpageContentElement;

    static{
        // reading these fields initializes their classes first
        int i = FirstReservedIds.contentElementId;
        // The ids are assigned in static blocks rather than by constant initializers, so each read
        // really loads its class.
        int j = SecondReservedIds.contentElementId;
        int k = ThirdReservedIds.contentElementId;
        startpageContentElement = new UnionType("StartpageContentElement");
    }

}
