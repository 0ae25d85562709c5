/*
 * Maps a key to ExtensionManagerIpAllocationUsage paths; for key "u", EXTENSION_KEY is
 * "u.extensionKey" and NUM_ADDRESSES is "u.numAddresses".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_MANAGER_IP_ALLOCATION_USAGE {
    public static final String NS_TYPE_ = "vim25:ExtensionManagerIpAllocationUsage";
    public static final String TYPE_ = "ExtensionManagerIpAllocationUsage";
    public final String DYNAMIC_TYPE;
    public final String EXTENSION_KEY;
    public final String NUM_ADDRESSES;
    public EXTENSION_MANAGER_IP_ALLOCATION_USAGE(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        EXTENSION_KEY = key + ".extensionKey";
        NUM_ADDRESSES = key + ".numAddresses";

    }
}
