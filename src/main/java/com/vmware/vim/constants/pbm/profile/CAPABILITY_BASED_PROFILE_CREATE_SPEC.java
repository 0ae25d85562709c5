/*
 * Supplies property paths for a PbmCapabilityProfileCreateSpec, built by suffixing the caller's
 * prefix with each field name. ResourceType and constraints also expose helper objects rooted at
 * their own path.
 */
package com.vmware.vim.constants.pbm.profile;

public final class CAPABILITY_BASED_PROFILE_CREATE_SPEC {

    public final static String TYPE_ = "PbmCapabilityProfileCreateSpec";
    
    public final static String NS_TYPE_ = "pbm:PbmCapabilityProfileCreateSpec";
    
    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String DESCRIPTION;

    public final String CATEGORY;

    public final String RESOURCE_TYPE;

    public final RESOURCE_TYPE RESOURCE_TYPE_;

    public final String CONSTRAINTS;

    public final CAPABILITY_CONSTRAINTS CONSTRAINTS_;

    /**
     * For prefix "spec", CATEGORY becomes "spec.category" and CONSTRAINTS_ is rooted at
     * "spec.constraints". No checks are made on the prefix.
     */
    public CAPABILITY_BASED_PROFILE_CREATE_SPEC(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.NAME = _parent_ + ".name";
        this.DESCRIPTION = _parent_ + ".description";
        this.CATEGORY = _parent_ + ".category";
        this.RESOURCE_TYPE = _parent_ + ".resourceType";
        this.RESOURCE_TYPE_ = new RESOURCE_TYPE(_parent_ + ".resourceType");
        this.CONSTRAINTS = _parent_ + ".constraints";
        this.CONSTRAINTS_ = new CAPABILITY_CONSTRAINTS(_parent_ + ".constraints");
    }

}
