/*
 * Builds property paths for a per-site feature-state record. It holds a key path, a states array
 * path with its two length forms, and a nested builder seeded with the states path.
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_SITE_FEATURE_STATE {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerSiteFeatureState";

    public static final String TYPE_ = "DrLicenseManagerSiteFeatureState";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String STATES;

    public final String STATES_LENGTH_;

    public final String STATES_LENGTH_PC;

    public final LICENSE_MANAGER_FEATURE_STATE STATES_;

    public LICENSE_MANAGER_SITE_FEATURE_STATE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        STATES = basePath + ".states";
        // The two length paths differ only in the leading underscore: "._length" versus ".length".
        STATES_LENGTH_ = basePath + ".states._length";
        STATES_LENGTH_PC = basePath + ".states.length";
        STATES_ = new LICENSE_MANAGER_FEATURE_STATE(basePath + ".states");
    }
}
