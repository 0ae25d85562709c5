/*
 * Builds the three DisabledMethodRequest paths, dynamicType, method and reasonId, under a base
 * path. For basePath "r", METHOD is "r.method" and REASON_ID is "r.reasonId".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_DISABLED_METHOD_REQUEST {
    public static final String NS_TYPE_ = "vim25:DisabledMethodRequest";
    public static final String TYPE_ = "DisabledMethodRequest";
    public final String DYNAMIC_TYPE;
    public final String METHOD;
    public final String REASON_ID;

    public AUTHORIZATION_MANAGER_DISABLED_METHOD_REQUEST(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        METHOD = basePath + ".method";
        REASON_ID = basePath + ".reasonId";
    }
}
