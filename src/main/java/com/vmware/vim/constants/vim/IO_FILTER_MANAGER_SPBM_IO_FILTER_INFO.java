/*
 * Builds "id" and "type" paths under the prefix, and puts the type name in TYPE__ because TYPE
 * already holds "prefix.type".
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER_SPBM_IO_FILTER_INFO {
    public static final String NS_TYPE_ = "vim25:SpbmIoFilterInfo";
    public static final String TYPE__ = "SpbmIoFilterInfo";

    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String TYPE;

    public IO_FILTER_MANAGER_SPBM_IO_FILTER_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        ID = prefix + '.' + "id";
        TYPE = prefix + '.' + "type";
	}
}
