/*
 * Builds the key and peer info paths of a site peer record from a base path. The peer info path
 * also seeds a LICENSE_MANAGER_PEER builder, so base "s" reaches "s.peerInfo.states" through
 * PEER_INFO_.STATES.
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_SITE_PEER_INFO {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerSitePeerInfo";

    public static final String TYPE_ = "DrLicenseManagerSitePeerInfo";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String PEER_INFO;

    public final LICENSE_MANAGER_PEER PEER_INFO_;

    public LICENSE_MANAGER_SITE_PEER_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        PEER_INFO = basePath + ".peerInfo";
        PEER_INFO_ = new LICENSE_MANAGER_PEER(basePath + ".peerInfo");
    }
}
