/*
 * Maps a key to ExtensionHealthInfo paths; for key "h", URL becomes "h.url" and DYNAMIC_TYPE
 * becomes "h.dynamicType".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_HEALTH_INFO {
    public static final String NS_TYPE_ = "vim25:ExtensionHealthInfo";
    public static final String TYPE_ = "ExtensionHealthInfo";
    public final String DYNAMIC_TYPE;
    public final String URL;
    public EXTENSION_HEALTH_INFO(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        URL = key + ".url";

    }
}
