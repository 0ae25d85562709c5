/*
 * Holds the dotted property paths for a DVSOpaqueCommandResultInfo value, each built once in the
 * constructor by appending a field name to the caller's prefix.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.SELECTION_SET;

public final class OPAQUE_CMD_DATA_RESULT_INFO {

    public static final String NS_TYPE_ = "vim25:DVSOpaqueCommandResultInfo";
    public static final String TYPE_ = "DVSOpaqueCommandResultInfo";

    public final String DYNAMIC_TYPE;

    public final String SELECTION;
    public final SELECTION_SET SELECTION_;

    public final String HOST;

    public final String OPAQUE_RESULT;
    public final OPAQUE_CMD_DATA OPAQUE_RESULT_;

    public OPAQUE_CMD_DATA_RESULT_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.SELECTION = prefix + ".selection";
        // SELECTION and SELECTION_ share the same path, and the nested object builds its own paths
        // onto that string, so fields reached through it sit below prefix.selection.
        this.SELECTION_ = new SELECTION_SET(prefix + ".selection");
        this.HOST = prefix + ".host";
        this.OPAQUE_RESULT = prefix + ".opaqueResult";
        this.OPAQUE_RESULT_ = new OPAQUE_CMD_DATA(prefix + ".opaqueResult");
    }

}
