/*
 * Builds three dotted path strings from one caller-supplied prefix; for prefix "n" the fields
 * become "n.dynamicType", "n.opaqueNetworkId" and "n.opaqueNetworkType", and the object holds
 * nothing else.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_OPAQUE_NETWORK_SPEC {
    public static final String NS_TYPE_ = "vim25:HostVirtualNicOpaqueNetworkSpec";
    public static final String TYPE_ = "HostVirtualNicOpaqueNetworkSpec";
    public final String DYNAMIC_TYPE;
    public final String OPAQUE_NETWORK_ID;
    public final String OPAQUE_NETWORK_TYPE;

    public VIRTUAL_NIC_OPAQUE_NETWORK_SPEC (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        OPAQUE_NETWORK_ID = prfx + ".opaqueNetworkId";
        OPAQUE_NETWORK_TYPE = prfx + ".opaqueNetworkType";
    }
}
