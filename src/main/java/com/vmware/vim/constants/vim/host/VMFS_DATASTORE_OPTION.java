/*
 * Builds the info and spec paths under a prefix, nesting VMFS_DATASTORE_OPTION_INFO at ".info" and
 * VMFS_DATASTORE_SPEC at ".spec". With prefix "o", the layout path of the info part is
 * "o.info.layout".
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_OPTION {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreOption";
    public static final String TYPE_ = "VmfsDatastoreOption";
    public final String DYNAMIC_TYPE;
    public final String INFO;
    public final VMFS_DATASTORE_OPTION_INFO INFO_;
    public final String SPEC;
    public final VMFS_DATASTORE_SPEC SPEC_;

    public VMFS_DATASTORE_OPTION (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        INFO = prfx + ".info";
        INFO_ = new VMFS_DATASTORE_OPTION_INFO (prfx + ".info");
        SPEC = prfx + ".spec";
        SPEC_ = new VMFS_DATASTORE_SPEC (prfx + ".spec");
    }
}
