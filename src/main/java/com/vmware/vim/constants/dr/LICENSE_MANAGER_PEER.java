/*
 * Builds property paths for a license peer from a base path. The states array gets a plain path,
 * two length paths and a nested feature-state builder. LICENSE_MANAGER_SITE_PEER_INFO.PEER_INFO_
 * uses it as a child builder.
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_PEER {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerPeer";

    public static final String TYPE_ = "DrLicenseManagerPeer";

    public final String DYNAMIC_TYPE;

    public final String SITE;

    public final String LICENSE_TYPE;

    public final String OPERATIONAL_MODE;

    public final String STATES;

    public final String STATES_LENGTH_;

    public final String STATES_LENGTH_PC;

    public final LICENSE_MANAGER_FEATURE_STATE STATES_;

    public LICENSE_MANAGER_PEER(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        SITE = basePath + ".site";
        LICENSE_TYPE = basePath + ".licenseType";
        OPERATIONAL_MODE = basePath + ".operationalMode";
        STATES = basePath + ".states";
        STATES_LENGTH_ = basePath + ".states._length";
        STATES_LENGTH_PC = basePath + ".states.length";
        // States paths nest one level deeper, giving "p.states" for base "p".
        STATES_ = new LICENSE_MANAGER_FEATURE_STATE(basePath + ".states");
    }
}
