/*
 * Builds key and value paths under a parent prefix for a host feature version entry. Unlike
 * FEATURE_MASK, it has no feature name path.
 */
package com.vmware.vim.constants.vim.host;

public final class FEATURE_VERSION_INFO 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String VALUE;

    public FEATURE_VERSION_INFO(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        KEY = PARENT + ".key";
        VALUE = PARENT + ".value";
    }

    public static final String NS_TYPE_ = "vim25:HostFeatureVersionInfo";
    public static final String TYPE_ = "HostFeatureVersionInfo";
}
