/*
 * Builds the property paths of an OpaqueNetworkCapability under the root the caller passes in; for
 * root capability, DYNAMIC_TYPE becomes capability.dynamicType.
 */
package com.vmware.vim.constants.vim;

public final class OPAQUE_NETWORK_CAPABILITY {

    public static final String NS_TYPE_ = "vim25:OpaqueNetworkCapability";
    public static final String TYPE_ = "OpaqueNetworkCapability";
    public final String DYNAMIC_TYPE;
    public final String NETWORK_RESERVATION_SUPPORTED;

    public OPAQUE_NETWORK_CAPABILITY(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        NETWORK_RESERVATION_SUPPORTED = path + ".networkReservationSupported";
    }

}
