/*
 * Maps the properties of a PbmDefaultCapabilityProfile to dotted paths under a caller prefix. It
 * repeats every path of the capability profile type, from profileId through lineOfService, and
 * adds vvolType and containerId. Helpers for profileId, resourceType and constraints receive the
 * extended prefix. The vvolType array gets only string paths, including two for its element count.
 */
package com.vmware.vim.constants.pbm.profile;

public final class DEFAULT_CAPABILITY_BASED_PROFILE {

    public final static String TYPE_ = "PbmDefaultCapabilityProfile";
    
    public final static String NS_TYPE_ = "pbm:PbmDefaultCapabilityProfile";
    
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

    public final String VVOL_TYPE;

    public final String VVOL_TYPE_LENGTH_;

    public final String VVOL_TYPE_LENGTH_PC;

    public final String CONTAINER_ID;

    /**
     * The constructor does nothing but concatenate, so instances are immutable and can be built
     * for any prefix. For "d", the count paths are "d.vvolType._length" and "d.vvolType.length".
     */
    public DEFAULT_CAPABILITY_BASED_PROFILE(final String _parent_) {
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
        // Unlike profileId or constraints, vvolType gets no helper object, so only its base path
        // and its two count paths exist.
        this.VVOL_TYPE = _parent_ + ".vvolType";
        this.VVOL_TYPE_LENGTH_ = _parent_ + ".vvolType._length";
        this.VVOL_TYPE_LENGTH_PC = _parent_ + ".vvolType.length";
        this.CONTAINER_ID = _parent_ + ".containerId";
    }

}
