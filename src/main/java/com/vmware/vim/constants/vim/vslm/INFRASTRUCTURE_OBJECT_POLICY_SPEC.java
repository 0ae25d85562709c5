package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * Infrastructure object policy spec.
 * @see INFRASTRUCTURE_OBJECT_POLICY_SPEC.TYPE_
 * @see INFRASTRUCTURE_OBJECT_POLICY_SPEC.NS_TYPE_
 */
public final class INFRASTRUCTURE_OBJECT_POLICY_SPEC {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:vslmInfrastructureObjectPolicySpec";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "vslmInfrastructureObjectPolicySpec";

    /**
     * The infrastructure object policy spec instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Datastore.
     */
    public final String DATASTORE;

    /**
     * Storage policy profile.
     */
    public final String PROFILE;

    /**
     * Storage policy profile length.
     */
    public final String PROFILE_LENGTH_;

    /**
     * Storage policy profile length.
     */
    public final String PROFILE_LENGTH_PC;

    /**
     * Storage policy profile.
     */
    public final PROFILE_SPEC PROFILE_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public INFRASTRUCTURE_OBJECT_POLICY_SPEC(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        DATASTORE = baseName + ".datastore";
        PROFILE = baseName + ".profile";
        // Two spellings of the length path for one array: baseName "s" yields "s.profile._length"
        // here and "s.profile.length" on the next line.
        PROFILE_LENGTH_ = baseName + ".profile._length";
        PROFILE_LENGTH_PC = baseName + ".profile.length";
        // The nested PROFILE_SPEC gets the same prefix as PROFILE, so its paths extend "s.profile"
        // rather than starting anew.
        PROFILE_ = new PROFILE_SPEC(baseName + ".profile");
    }
}
