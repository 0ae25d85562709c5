/*
 * Supplies property paths for a PbmCapabilityProfileUpdateSpec covering only name, description and
 * constraints. Each path is the prefix plus a dotted field name, and constraints also gets a
 * helper built on the same path.
 */
package com.vmware.vim.constants.pbm.profile;

public final class CAPABILITY_BASED_PROFILE_UPDATE_SPEC {

    public final static String TYPE_ = "PbmCapabilityProfileUpdateSpec";
    
    public final static String NS_TYPE_ = "pbm:PbmCapabilityProfileUpdateSpec";
    
    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String DESCRIPTION;

    public final String CONSTRAINTS;

    public final CAPABILITY_CONSTRAINTS CONSTRAINTS_;

    /**
     * Prefix "u" yields "u.name", "u.description" and "u.constraints".
     */
    public CAPABILITY_BASED_PROFILE_UPDATE_SPEC(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.NAME = _parent_ + ".name";
        this.DESCRIPTION = _parent_ + ".description";
        this.CONSTRAINTS = _parent_ + ".constraints";
        this.CONSTRAINTS_ = new CAPABILITY_CONSTRAINTS(_parent_ + ".constraints");
    }

}
