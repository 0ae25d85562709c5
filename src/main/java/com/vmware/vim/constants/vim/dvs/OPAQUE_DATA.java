/*
 * Holds property paths for a DVSOpaqueData value; for prefix "d", KEY is "d.key" and OPAQUE_DATA
 * is "d.opaqueData".
 */
package com.vmware.vim.constants.vim.dvs;

public final class OPAQUE_DATA {

    public static final String NS_TYPE_ = "vim25:DVSOpaqueData";
    public static final String TYPE_ = "DVSOpaqueData";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String OPAQUE_DATA;

    public OPAQUE_DATA(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.KEY = prefix + ".key";
        this.OPAQUE_DATA = prefix + ".opaqueData";
    }

}
