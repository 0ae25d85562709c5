/*
 * Holds the two property paths of a DVX backing option, each formed by appending a property name
 * to the parent path given to the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Property paths of a VirtualPCIPassthroughDvxBackingOption data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION_DVX_BACKING_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughDvxBackingOption";
    public static final String TYPE__ = "VirtualPCIPassthroughDvxBackingOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public VIRTUAL_PCIPASSTHROUGH_OPTION_DVX_BACKING_OPTION( String parentName ) {
        // With a parent of "x", this yields "x.dynamicType".
        DYNAMIC_TYPE = parentName + ".dynamicType";
        TYPE = parentName + ".type";
    }

}
