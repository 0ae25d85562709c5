/*
 * Maps a key to ExtensionFaultTypeInfo paths: for key "f", FAULT_ID is "f.faultID" and
 * DYNAMIC_TYPE is "f.dynamicType".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_FAULT_TYPE_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionFaultTypeInfo";
    public static final String TYPE_ = "ExtensionFaultTypeInfo";
    public final String DYNAMIC_TYPE;
    public final String FAULT_ID;
    public EXTENSION_FAULT_TYPE_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        FAULT_ID = key + ".faultID";

    }
}
