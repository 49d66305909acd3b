package app.schema;

import app.model.KeyNode;

public abstract class StartpageContentSchema {

    public static final KeyNode startpageContentElement;

    static{
        // reading these fields initializes their classes first
        int i = FirstReservedIds.contentElementId;
        int j = SecondReservedIds.contentElementId;
        int k = ThirdReservedIds.contentElementId;
        // Created only after all three ReservedIds classes have finished their static blocks.
        startpageContentElement = new KeyNode("StartpageContentElement");
    }

}
