package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.STRING_OPTION;

/**
 * Property paths of a VirtualPCIPassthroughVmiopBackingOption data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION_VMIOP_BACKING_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughVmiopBackingOption";
    public static final String TYPE__ = "VirtualPCIPassthroughVmiopBackingOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /**
     * Option for the vGPU profiles.
     */
    public final String VGPU;
    /**
     * Wraps the vgpu path, so its own paths start with "<parentName>.vgpu".
     */
    public final STRING_OPTION VGPU_;
    /**
     * Maximum number of instances of this vGPU profile.
     */
    public final String MAX_INSTANCES;
    /**
     * MAX_INSTANCES is a plain path string, with no nested option object as VGPU has.
     */
    public VIRTUAL_PCIPASSTHROUGH_OPTION_VMIOP_BACKING_OPTION( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
        VGPU = parentName + ".vgpu";
        VGPU_ = new STRING_OPTION(VGPU);
        MAX_INSTANCES = parentName + ".maxInstances";
    }

}
