/*
 * Builds the three BoolPolicy paths under a base path. For basePath "p", INHERITED is
 * "p.inherited" and VALUE is "p.value".
 */
package com.vmware.vim.constants.vim;

public final class BOOL_POLICY {
    public static final String NS_TYPE_ = "vim25:BoolPolicy";
    public static final String TYPE_ = "BoolPolicy";
    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String VALUE;

    public BOOL_POLICY(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        INHERITED = basePath + ".inherited";
        VALUE = basePath + ".value";
    }
}
