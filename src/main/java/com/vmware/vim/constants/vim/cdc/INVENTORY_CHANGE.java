/*
 * Builds property paths for an inventory change from a caller-given prefix, including the three
 * path forms for its properties array.
 */
package com.vmware.vim.constants.vim.cdc;

public final class INVENTORY_CHANGE {

    public static final String NS_TYPE_ = "vim25:CDCInventoryChange";
    public static final String TYPE_ = "CDCInventoryChange";
    public final String DYNAMIC_TYPE;
    public final String KIND;

    public final String OBJECT;

    public final String PROPERTIES;
    public final String PROPERTIES_LENGTH_;
    public final String PROPERTIES_LENGTH_PC;

    public INVENTORY_CHANGE(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KIND = prefix + ".kind";

        OBJECT = prefix + ".object";

        PROPERTIES = prefix + ".properties";
        // The two length paths differ only by the leading underscore: with prefix "p" they are
        // "p.properties._length" and "p.properties.length".
        PROPERTIES_LENGTH_ = prefix + ".properties._length";
        PROPERTIES_LENGTH_PC = prefix + ".properties.length";
    }
}
