/*
 * Builds paths for network resource runtime data. It holds one array member whose element paths
 * are exposed through a RUNTIME_INFO_PNIC_NETWORK_RESOURCE_INFO helper built on the same prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_NETWORK_RESOURCE_RUNTIME_INFO {
    public static final String TYPE_ = "HostNetworkResourceRuntime";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String PNIC_RESOURCE_INFO;
    public final String PNIC_RESOURCE_INFO_LENGTH_;
    public final String PNIC_RESOURCE_INFO_LENGTH_PC;
    public final RUNTIME_INFO_PNIC_NETWORK_RESOURCE_INFO PNIC_RESOURCE_INFO_;

    public RUNTIME_INFO_NETWORK_RESOURCE_RUNTIME_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        PNIC_RESOURCE_INFO = arg + ".pnicResourceInfo";
        // With prefix "n" the two length paths are "n.pnicResourceInfo._length" and
        // "n.pnicResourceInfo.length".
        PNIC_RESOURCE_INFO_LENGTH_ = arg + ".pnicResourceInfo._length";
        PNIC_RESOURCE_INFO_LENGTH_PC = arg + ".pnicResourceInfo.length";
        // The helper receives the array path itself, so element field paths such as
        // "n.pnicResourceInfo.pnicDevice" carry no index.
        PNIC_RESOURCE_INFO_ = new RUNTIME_INFO_PNIC_NETWORK_RESOURCE_INFO(arg + ".pnicResourceInfo");
    }
}
