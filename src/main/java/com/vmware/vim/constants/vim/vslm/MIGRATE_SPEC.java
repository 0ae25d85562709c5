package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * Encapsulates the properties for migrate spec.
 * @see MIGRATE_SPEC.TYPE_
 * @see MIGRATE_SPEC.NS_TYPE_
 */
public final class MIGRATE_SPEC {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VslmMigrateSpec";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VslmMigrateSpec";

    /**
     * The migrate spec instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Specifies the required backing configuration for the target
     * vStorageObject.
     */
    public final String BACKING_SPEC;

    /**
     * Specifies the required backing configuration for the target
     * vStorageObject.
     */
    public final CREATE_SPEC_BACKING_SPEC BACKING_SPEC_;

    /**
     * Storage profile to be associated with the target vStorageObject.
     */
    public final String PROFILE;

    /**
     * Storage profile to be associated with the target vStorageObject.
     */
    public final String PROFILE_LENGTH_;

    /**
     * Storage profile to be associated with the target vStorageObject.
     */
    public final String PROFILE_LENGTH_PC;

    /**
     * Storage profile to be associated with the target vStorageObject.
     */
    public final PROFILE_SPEC PROFILE_;

    /**
     * Consolidate.
     */
    public final String CONSOLIDATE;

    /**
     * Specifies the required crypto configuration for the target
     * vStorageObject.
     */
    public final String DISKS_CRYPTO;

    /**
     * Specifies the required crypto configuration for the target
     * vStorageObject.
     */
    public final DISK_CRYPTO_SPEC DISKS_CRYPTO_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public MIGRATE_SPEC(final String baseName) {
        // A null baseName is concatenated as the text "null", giving "null.dynamicType" rather
        // than an exception.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        BACKING_SPEC = baseName + ".backingSpec";
        // The nested object receives the same path as BACKING_SPEC, so the string and the object
        // name the same property; changing one suffix without the other splits them.
        BACKING_SPEC_ = new CREATE_SPEC_BACKING_SPEC(baseName + ".backingSpec");
        PROFILE = baseName + ".profile";
        // The length paths differ only in the underscore: baseName "m" gives "m.profile._length"
        // and "m.profile.length".
        PROFILE_LENGTH_ = baseName + ".profile._length";
        PROFILE_LENGTH_PC = baseName + ".profile.length";
        PROFILE_ = new PROFILE_SPEC(baseName + ".profile");
        CONSOLIDATE = baseName + ".consolidate";
        DISKS_CRYPTO = baseName + ".disksCrypto";
        // Same pairing as BACKING_SPEC: DISKS_CRYPTO and the nested object share "m.disksCrypto"
        // as prefix.
        DISKS_CRYPTO_ = new DISK_CRYPTO_SPEC(baseName + ".disksCrypto");
    }
}
