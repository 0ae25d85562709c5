package com.vmware.vim.constants.vim.profile.cluster;

import com.vmware.vim.constants.vim.profile.COMPLIANCE_PROFILE;

//This data object contains configuration information for profile serialization
public final class CLUSTER_PROFILE_CONFIG_INFO {

    /**
     * Builds the same five paths as the complete config spec. Each field is final and set only
     * here. For context "config", ENABLED becomes "config.enabled".
     */
    public CLUSTER_PROFILE_CONFIG_INFO(String _context) {
        DYNAMIC_TYPE = _context + "." + "dynamicType";
        NAME = _context + "." + "name";
        ANNOTATION = _context + "." + "annotation";
        ENABLED = _context + "." + "enabled";
        COMPLY_PROFILE = _context + "." + "complyProfile";
        // Built from the same string as COMPLY_PROFILE. If the two were spelled apart, the nested
        // paths would no longer sit under the parent path.
        COMPLY_PROFILE_ = new COMPLIANCE_PROFILE(_context + "." + "complyProfile");
    }

    public static final String NS_TYPE_ = "vim25:ClusterProfileConfigInfo";
    public static final String TYPE_ = "ClusterProfileConfigInfo";
    // Override the dynamic type.
    public final String DYNAMIC_TYPE;
    // A user-defined name for the configuration to be used for profile name 
    public final String NAME;
    // A user-defined annotation describing the profile to be used as part of the profile description 
    public final String ANNOTATION;
    // Flag to indicate if the profile is currently enabled, e.g in to stages. 
    public final String ENABLED;
    public final String COMPLY_PROFILE;
    public final COMPLIANCE_PROFILE COMPLY_PROFILE_;
}
