/*
 * Holds property paths for a DVSOpaqueConfigInfo value whose opaqueData entry is a list, exposed
 * as a plain path, two length paths and a nested OPAQUE_DATA for per-element fields.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.SELECTION_SET;

public final class OPAQUE_DATA_CONFIG_INFO {

    public static final String NS_TYPE_ = "vim25:DVSOpaqueConfigInfo";
    public static final String TYPE_ = "DVSOpaqueConfigInfo";

    public final String DYNAMIC_TYPE;
    public final String SELECTION;
    public final SELECTION_SET SELECTION_;
    public final String OPAQUE_DATA;
    public final String OPAQUE_DATA_LENGTH_;
    public final String OPAQUE_DATA_LENGTH_PC;
    public final OPAQUE_DATA OPAQUE_DATA_;

    public OPAQUE_DATA_CONFIG_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.SELECTION = prefix + ".selection";
        this.SELECTION_ = new SELECTION_SET(prefix + ".selection");
        this.OPAQUE_DATA = prefix + ".opaqueData";
        // Both length paths come from the same list path, one ending in "._length" and the other
        // in ".length".
        this.OPAQUE_DATA_LENGTH_ = prefix + ".opaqueData._length";
        this.OPAQUE_DATA_LENGTH_PC = prefix + ".opaqueData.length";
        // The nested helper receives prefix.opaqueData, so new
        // OPAQUE_DATA_CONFIG_INFO("c").OPAQUE_DATA_.KEY is "c.opaqueData.key".
        this.OPAQUE_DATA_ = new OPAQUE_DATA(prefix + ".opaqueData");
    }

}
