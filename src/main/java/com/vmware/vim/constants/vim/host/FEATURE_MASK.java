/*
 * Maps a parent prefix to the key, feature name and value paths of a host feature mask, all built
 * once in the constructor. For prefix "m", VALUE is "m.value".
 */
package com.vmware.vim.constants.vim.host;

public final class FEATURE_MASK 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FEATURE_NAME;
    public final String VALUE;

    public FEATURE_MASK(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        KEY = PARENT + ".key";
        FEATURE_NAME = PARENT + ".featureName";
        VALUE = PARENT + ".value";
    }

    public static final String NS_TYPE_ = "vim25:HostFeatureMask";
    public static final String TYPE_ = "HostFeatureMask";
}
