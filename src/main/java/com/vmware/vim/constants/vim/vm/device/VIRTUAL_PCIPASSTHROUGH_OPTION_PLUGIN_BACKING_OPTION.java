/*
 * Derives the dynamic-type and type property paths of a plugin backing option by appending fixed
 * names to the constructor's parent path.
 */
package com.vmware.vim.constants.vim.vm.device;

/**
 * Property paths of a VirtualPCIPassthroughPluginBackingOption data object.
 */
public final class VIRTUAL_PCIPASSTHROUGH_OPTION_PLUGIN_BACKING_OPTION {

    public static final String NS_TYPE_ = "vim25:VirtualPCIPassthroughPluginBackingOption";
    public static final String TYPE__ = "VirtualPCIPassthroughPluginBackingOption";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public VIRTUAL_PCIPASSTHROUGH_OPTION_PLUGIN_BACKING_OPTION( String parentName ) {
        DYNAMIC_TYPE = parentName + ".dynamicType";
        // A null parent gives "null.type" here, by Java string concatenation.
        TYPE = parentName + ".type";
    }

}
