/*
 * Maps each property of a PbmCapabilityProfile to a dotted path under a caller-supplied prefix.
 * Scalar properties such as name, creationTime or lineOfService are plain strings. ProfileId,
 * resourceType and constraints additionally get a helper object created with the same extended
 * prefix. TYPE_ holds the bare type name, and NS_TYPE_ holds the same name qualified with the pbm
 * namespace prefix.
 */
package com.vmware.vim.constants.pbm.profile;

public final class CAPABILITY_BASED_PROFILE {

    public final static String TYPE_ = "PbmCapabilityProfile";
    
    public final static String NS_TYPE_ = "pbm:PbmCapabilityProfile";
    
    public final String DYNAMIC_TYPE;

    public final String PROFILE_ID;

    public final PROFILE_ID PROFILE_ID_;

    public final String NAME;

    public final String DESCRIPTION;

    public final String CREATION_TIME;

    public final String CREATED_BY;

    public final String LAST_UPDATED_TIME;

    public final String LAST_UPDATED_BY;

    public final String PROFILE_CATEGORY;

    public final String RESOURCE_TYPE;

    public final RESOURCE_TYPE RESOURCE_TYPE_;

    public final String CONSTRAINTS;

    public final CAPABILITY_CONSTRAINTS CONSTRAINTS_;

    public final String GENERATION_ID;

    public final String IS_DEFAULT;

    public final String SYSTEM_CREATED_PROFILE_TYPE;

    public final String LINE_OF_SERVICE;

    /**
     * Each path is computed once. With prefix "p", PROFILE_ID is "p.profileId", and the
     * PROFILE_ID_ helper is given "p.profileId" as its own parent, so the string and the helper
     * start from the same spot.
     */
    public CAPABILITY_BASED_PROFILE(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.PROFILE_ID = _parent_ + ".profileId";
        this.PROFILE_ID_ = new PROFILE_ID(_parent_ + ".profileId");
        this.NAME = _parent_ + ".name";
        this.DESCRIPTION = _parent_ + ".description";
        this.CREATION_TIME = _parent_ + ".creationTime";
        this.CREATED_BY = _parent_ + ".createdBy";
        this.LAST_UPDATED_TIME = _parent_ + ".lastUpdatedTime";
        this.LAST_UPDATED_BY = _parent_ + ".lastUpdatedBy";
        this.PROFILE_CATEGORY = _parent_ + ".profileCategory";
        this.RESOURCE_TYPE = _parent_ + ".resourceType";
        this.RESOURCE_TYPE_ = new RESOURCE_TYPE(_parent_ + ".resourceType");
        this.CONSTRAINTS = _parent_ + ".constraints";
        this.CONSTRAINTS_ = new CAPABILITY_CONSTRAINTS(_parent_ + ".constraints");
        this.GENERATION_ID = _parent_ + ".generationId";
        this.IS_DEFAULT = _parent_ + ".isDefault";
        this.SYSTEM_CREATED_PROFILE_TYPE = _parent_ + ".systemCreatedProfileType";
        this.LINE_OF_SERVICE = _parent_ + ".lineOfService";
    }

}
