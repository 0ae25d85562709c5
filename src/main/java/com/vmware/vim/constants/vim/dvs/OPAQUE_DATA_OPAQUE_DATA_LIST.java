/*
 * Holds property paths for a DVSOpaqueDataList value, whose only content is the opaqueData list,
 * exposed as its own path, two length paths and a nested OPAQUE_DATA.
 */
package com.vmware.vim.constants.vim.dvs;

public final class OPAQUE_DATA_OPAQUE_DATA_LIST {

    public static final String NS_TYPE_ = "vim25:DVSOpaqueDataList";
    public static final String TYPE_ = "DVSOpaqueDataList";

    public final String DYNAMIC_TYPE;

    public final String OPAQUE_DATA;
    public final String OPAQUE_DATA_LENGTH_;
    public final String OPAQUE_DATA_LENGTH_PC;
    public final OPAQUE_DATA OPAQUE_DATA_;

    public OPAQUE_DATA_OPAQUE_DATA_LIST(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.OPAQUE_DATA = prefix + ".opaqueData";
        // With prefix "l" these give "l.opaqueData._length" and "l.opaqueData.length".
        this.OPAQUE_DATA_LENGTH_ = prefix + ".opaqueData._length";
        this.OPAQUE_DATA_LENGTH_PC = prefix + ".opaqueData.length";
        this.OPAQUE_DATA_ = new OPAQUE_DATA(prefix + ".opaqueData");
    }

}
