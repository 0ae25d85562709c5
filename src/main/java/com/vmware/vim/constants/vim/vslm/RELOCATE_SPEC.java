package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * Encapsulates the properties for relocate spec.
 * @see RELOCATE_SPEC.TYPE_
 * @see RELOCATE_SPEC.NS_TYPE_
 */
public final class RELOCATE_SPEC {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VslmRelocateSpec";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VslmRelocateSpec";

    /**
     * The relocate spec instance's real type name.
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
    public RELOCATE_SPEC(final String baseName) {
        // The suffixes here are identical to those in MIGRATE_SPEC; only TYPE_ and NS_TYPE_ tell
        // the two classes apart.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        BACKING_SPEC = baseName + ".backingSpec";
        // The nested object is built with the BACKING_SPEC path, so for baseName "r" both begin
        // with "r.backingSpec".
        BACKING_SPEC_ = new CREATE_SPEC_BACKING_SPEC(baseName + ".backingSpec");
        PROFILE = baseName + ".profile";
        // The underscore form "r.profile._length" and the plain form "r.profile.length" are
        // separate constants for the same array.
        PROFILE_LENGTH_ = baseName + ".profile._length";
        PROFILE_LENGTH_PC = baseName + ".profile.length";
        PROFILE_ = new PROFILE_SPEC(baseName + ".profile");
        CONSOLIDATE = baseName + ".consolidate";
        DISKS_CRYPTO = baseName + ".disksCrypto";
        // The nested DISK_CRYPTO_SPEC is given "r.disksCrypto", the same string stored in
        // DISKS_CRYPTO.
        DISKS_CRYPTO_ = new DISK_CRYPTO_SPEC(baseName + ".disksCrypto");
    }
}
