package com.vmware.vim.constants.vim.vm.device;

/**
 * Property paths of a VirtualPCIPassthroughVmiopBackingInfo data object:
 * backing for a virtual PCI device attached to a virtual device plugin.
 */
public final class VIRTUAL_PCIPASSTHROUGH_VMIOP_BACKING_INFO {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughVmiopBackingInfo";
    public static final String TYPE_ = "VirtualPCIPassthroughVmiopBackingInfo";

    public final String DYNAMIC_TYPE;
    /**
     * The vGPU profile attached to this virtual device plugin.
     **/
    public final String VGPU;
    /**
     * Size of data to migrate for vGPU
     */
    public final String VGPU_MIGRATE_DATA_SIZE_MB;
    /**
     * If false, this backing would not support migration
     */
    public final String MIGRATE_SUPPORTED;
    /**
     * Plain path string, with no nested object built for it.
     */
    public final String ENHANCED_MIGRATE_CAPABILITY;
    /**
     * Every field is parentName, a dot and the camel-case property name, so parentName "backing"
     * gives "backing.migrateSupported".
     */
    public VIRTUAL_PCIPASSTHROUGH_VMIOP_BACKING_INFO( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        VGPU = parentName + ".vgpu";
        // The suffix keeps the capital "MB" of "vgpuMigrateDataSizeMB", because Java string
        // comparison of these paths is case-sensitive.
        VGPU_MIGRATE_DATA_SIZE_MB = parentName + ".vgpuMigrateDataSizeMB";
        MIGRATE_SUPPORTED = parentName + ".migrateSupported";
        ENHANCED_MIGRATE_CAPABILITY = parentName + ".enhancedMigrateCapability";
    }

}
