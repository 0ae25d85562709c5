/*
 * Holds two property paths for opaque command data, formed by appending ".dynamicType" and
 * ".opaqueData" to the caller's parent path.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  Command argument for plugin configuration commands.
 */
public final class OPAQUE_CMD_DATA {

    public static final String TYPE_ = "DVSOpaqueCommandData";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    public final String OPAQUE_DATA;

    public OPAQUE_CMD_DATA(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        OPAQUE_DATA = parent + ".opaqueData";
    }
}
