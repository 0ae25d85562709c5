/*
 * Builds paths for a license spec. The source property gets a LICENSE_MANAGER_LICENSE_SOURCE
 * helper on the same path, taken from the parent package. There is also an edition key, plus two
 * feature-key lists that each carry the list path and two length paths.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.LICENSE_MANAGER_LICENSE_SOURCE;

public final class LICENSE_SPEC {
    public static final String TYPE_ = "HostLicenseSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String SOURCE;
    public final LICENSE_MANAGER_LICENSE_SOURCE SOURCE_;
    public final String EDITION_KEY;
    public final String DISABLED_FEATURE_KEY;
    public final String DISABLED_FEATURE_KEY_LENGTH_;
    public final String DISABLED_FEATURE_KEY_LENGTH_PC;
    public final String ENABLED_FEATURE_KEY;
    public final String ENABLED_FEATURE_KEY_LENGTH_;
    public final String ENABLED_FEATURE_KEY_LENGTH_PC;
    public final String DYNAMIC_TYPE;

    public LICENSE_SPEC(String parentPath){
        SOURCE = parentPath + ".source";
        SOURCE_ = new LICENSE_MANAGER_LICENSE_SOURCE(parentPath + ".source");
        EDITION_KEY = parentPath + ".editionKey";
        DISABLED_FEATURE_KEY = parentPath + ".disabledFeatureKey";
        // For parent "s" the two length forms are "s.disabledFeatureKey._length" and
        // "s.disabledFeatureKey.length". The enabled list follows the same pattern.
        DISABLED_FEATURE_KEY_LENGTH_ = parentPath + ".disabledFeatureKey._length";
        DISABLED_FEATURE_KEY_LENGTH_PC = parentPath + ".disabledFeatureKey.length";
        ENABLED_FEATURE_KEY = parentPath + ".enabledFeatureKey";
        ENABLED_FEATURE_KEY_LENGTH_ = parentPath + ".enabledFeatureKey._length";
        ENABLED_FEATURE_KEY_LENGTH_PC = parentPath + ".enabledFeatureKey.length";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
