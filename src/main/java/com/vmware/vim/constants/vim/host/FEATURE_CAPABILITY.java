/*
 * Maps a parent prefix to the key, feature name and value paths of one host feature capability.
 * Its fields and path segments match FEATURE_MASK; only the type names differ.
 */
package com.vmware.vim.constants.vim.host;

public final class FEATURE_CAPABILITY 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FEATURE_NAME;
    public final String VALUE;

    public FEATURE_CAPABILITY(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        KEY = PARENT + ".key";
        FEATURE_NAME = PARENT + ".featureName";
        VALUE = PARENT + ".value";
    }

    public static final String NS_TYPE_ = "vim25:HostFeatureCapability";
    public static final String TYPE_ = "HostFeatureCapability";
}
