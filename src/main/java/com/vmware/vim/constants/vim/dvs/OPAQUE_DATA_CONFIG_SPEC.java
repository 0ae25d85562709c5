/*
 * Holds property paths for a DVSOpaqueConfigSpec value: an operation path, plus an opaqueData path
 * with a nested OPAQUE_DATA built on that same string.
 */
package com.vmware.vim.constants.vim.dvs;

public final class OPAQUE_DATA_CONFIG_SPEC {

    public static final String NS_TYPE_ = "vim25:DVSOpaqueConfigSpec";
    public static final String TYPE_ = "DVSOpaqueConfigSpec";

    public final String DYNAMIC_TYPE;

    public final String OPERATION;

    public final String OPAQUE_DATA;
    public final OPAQUE_DATA OPAQUE_DATA_;

    public OPAQUE_DATA_CONFIG_SPEC(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.OPERATION = prefix + ".operation";
        this.OPAQUE_DATA = prefix + ".opaqueData";
        // For prefix "s", OPAQUE_DATA_.KEY resolves to "s.opaqueData.key".
        this.OPAQUE_DATA_ = new OPAQUE_DATA(prefix + ".opaqueData");
    }

}
