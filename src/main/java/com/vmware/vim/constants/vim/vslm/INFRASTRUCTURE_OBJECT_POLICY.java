package com.vmware.vim.constants.vim.vslm;

/**
 * Infrastructure object policy.
 * @see INFRASTRUCTURE_OBJECT_POLICY.TYPE_
 * @see INFRASTRUCTURE_OBJECT_POLICY.NS_TYPE_
 */
public final class INFRASTRUCTURE_OBJECT_POLICY {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:vslmInfrastructureObjectPolicy";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "vslmInfrastructureObjectPolicy";

    /**
     * The infrastructure object policy instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Policy name.
     */
    public final String NAME;

    /**
     * Backing object id.
     */
    public final String BACKING_OBJECT_ID;

    /**
     * The storage policy profile id.
     */
    public final String PROFILE_ID;

    /**
     * Error.
     */
    public final String ERROR;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public INFRASTRUCTURE_OBJECT_POLICY(final String baseName) {
        // Each field depends only on baseName, so these assignments can be reordered freely, but
        // each final field must still be assigned exactly once here.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        NAME = baseName + ".name";
        // With baseName "p" this gives "p.backingObjectId"; the property name keeps its camel
        // case.
        BACKING_OBJECT_ID = baseName + ".backingObjectId";
        PROFILE_ID = baseName + ".profileId";
        ERROR = baseName + ".error";
    }
}
