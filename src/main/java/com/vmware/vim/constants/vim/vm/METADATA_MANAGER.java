package com.vmware.vim.constants.vim.vm;

/**
 * Type names of the VirtualMachineMetadataManager managed object.
 */
public final class METADATA_MANAGER {

    /**
     * No path fields: this class holds only the two type names.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineMetadataManager";

    public static final String TYPE_ =
        "VirtualMachineMetadataManager";
}
