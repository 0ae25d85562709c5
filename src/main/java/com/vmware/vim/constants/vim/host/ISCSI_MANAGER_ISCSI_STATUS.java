/*
 * Gives paths for a status object's reason list and its dynamic type. Each path is formed as the
 * parent path plus a dotted property name.
 */
package com.vmware.vim.constants.vim.host;

public final class ISCSI_MANAGER_ISCSI_STATUS {
    public static final String TYPE_ = "IscsiStatus";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String REASON;
    public final String REASON_LENGTH_;
    public final String REASON_LENGTH_PC;
    public final String DYNAMIC_TYPE;

    public ISCSI_MANAGER_ISCSI_STATUS(String parentPath){
        REASON = parentPath + ".reason";
        // The reason list keeps two length spellings: "p.reason._length" and "p.reason.length".
        REASON_LENGTH_ = parentPath + ".reason._length";
        REASON_LENGTH_PC = parentPath + ".reason.length";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
