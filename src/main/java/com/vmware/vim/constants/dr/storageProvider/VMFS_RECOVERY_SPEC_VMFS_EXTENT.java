/*
 * Holds dotted path strings for one VMFS extent, each the root prefix plus a fixed suffix;
 * VMFS_RECOVERY_SPEC builds it with the prefix root + ".extent".
 */
package com.vmware.vim.constants.dr.storageProvider;

/*
 * VMFS_RECOVERY_SPEC_VMFS_EXTENT
 * ================================
 */
public final class VMFS_RECOVERY_SPEC_VMFS_EXTENT {
    // Element paths
    public final String DYNAMIC_TYPE;
    public final String DEVICE;
    public final String PARTITION;
    /**
     * With a spec root of "s", this becomes "s.extent.nvmeDevice".
     */
    public final String NVME_DEVICE;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderVmfsRecoverySpecVmfsExtent";
    public static final String TYPE_ = "DrStorageProviderVmfsRecoverySpecVmfsExtent";

    // Constructor & initializer
    public VMFS_RECOVERY_SPEC_VMFS_EXTENT(final String root) {
        DYNAMIC_TYPE = root + ".dynamicType";
        DEVICE = root + ".device";
        PARTITION = root + ".partition";
        NVME_DEVICE = root + ".nvmeDevice";
    }
}
