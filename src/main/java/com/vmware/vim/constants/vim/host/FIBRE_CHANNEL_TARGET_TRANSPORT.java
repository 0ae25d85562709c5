/*
 * Builds the port and node world wide name paths, plus the dynamic type, under a parent prefix.
 * Each is plain concatenation, so prefix "t" gives "t.portWorldWideName".
 */
package com.vmware.vim.constants.vim.host;

public final class FIBRE_CHANNEL_TARGET_TRANSPORT 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String PORT_WORLD_WIDE_NAME;
    public final String NODE_WORLD_WIDE_NAME;

    public FIBRE_CHANNEL_TARGET_TRANSPORT(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        PORT_WORLD_WIDE_NAME = PARENT + ".portWorldWideName";
        NODE_WORLD_WIDE_NAME = PARENT + ".nodeWorldWideName";
    }

    public static final String NS_TYPE_ = "vim25:HostFibreChannelTargetTransport";
    public static final String TYPE_ = "HostFibreChannelTargetTransport";
}
