/*
 * Holds three dotted paths built from a root prefix, a dynamic type path plus a protected and a
 * recovery id path; VMFS_RECOVERY_SPEC builds it under two different prefixes.
 */
package com.vmware.vim.constants.dr.storageProvider;

/*
 * STRING_IDS
 * ================================
 */
public final class STRING_IDS {
    // Element paths
    public final String DYNAMIC_TYPE;
    public final String PROTECTED_ID;
    public final String RECOVERY_ID;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderStringIds";
    public static final String TYPE_ = "DrStorageProviderStringIds";

    // Constructor & initializer
    public STRING_IDS(final String root) {
        DYNAMIC_TYPE = root + ".dynamicType";
        PROTECTED_ID = root + ".protectedId";
        RECOVERY_ID = root + ".recoveryId";
    }
}
