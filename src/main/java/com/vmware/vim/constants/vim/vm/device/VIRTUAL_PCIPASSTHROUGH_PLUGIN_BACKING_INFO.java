/*
 * Holds the one property path of a plugin backing info, its dynamic type, built by appending
 * ".dynamicType" to the parent path given to the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Property paths of a VirtualPCIPassthroughPluginBackingInfo data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_PLUGIN_BACKING_INFO {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughPluginBackingInfo";
    public static final String TYPE_ = "VirtualPCIPassthroughPluginBackingInfo";

    public final String DYNAMIC_TYPE;
    public VIRTUAL_PCIPASSTHROUGH_PLUGIN_BACKING_INFO( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
    }

}
