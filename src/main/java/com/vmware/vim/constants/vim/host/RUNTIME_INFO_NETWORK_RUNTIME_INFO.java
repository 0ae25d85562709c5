/*
 * Builds network runtime paths under a prefix and links two nested helpers, one for net stack
 * instances and one for network resources. RUNTIME_INFO creates it on its networkRuntimeInfo
 * segment, so its strings extend a host runtime path.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_NETWORK_RUNTIME_INFO {
    public static final String TYPE_ = "HostRuntimeInfoNetworkRuntimeInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String NET_STACK_INSTANCE_RUNTIME_INFO;
    public final String NET_STACK_INSTANCE_RUNTIME_INFO_LENGTH_;
    public final String NET_STACK_INSTANCE_RUNTIME_INFO_LENGTH_PC;
    public final RUNTIME_INFO_NET_STACK_INSTANCE_RUNTIME_INFO NET_STACK_INSTANCE_RUNTIME_INFO_;
    public final String NETWORK_RESOURCE_RUNTIME;
    public final RUNTIME_INFO_NETWORK_RESOURCE_RUNTIME_INFO NETWORK_RESOURCE_RUNTIME_;

    public RUNTIME_INFO_NETWORK_RUNTIME_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        NET_STACK_INSTANCE_RUNTIME_INFO = arg + ".netStackInstanceRuntimeInfo";
        NET_STACK_INSTANCE_RUNTIME_INFO_LENGTH_ = arg + ".netStackInstanceRuntimeInfo._length";
        NET_STACK_INSTANCE_RUNTIME_INFO_LENGTH_PC = arg + ".netStackInstanceRuntimeInfo.length";
        // The net stack helper shares the array path. Under prefix "r",
        // NET_STACK_INSTANCE_RUNTIME_INFO_.STATE is "r.netStackInstanceRuntimeInfo.state".
        NET_STACK_INSTANCE_RUNTIME_INFO_ = new RUNTIME_INFO_NET_STACK_INSTANCE_RUNTIME_INFO(arg + ".netStackInstanceRuntimeInfo");
        NETWORK_RESOURCE_RUNTIME = arg + ".networkResourceRuntime";
        // This is a single sub-object rather than an array, so it has no length paths. Its own
        // nested array adds the next segment, giving "r.networkResourceRuntime.pnicResourceInfo".
        NETWORK_RESOURCE_RUNTIME_ = new RUNTIME_INFO_NETWORK_RESOURCE_RUNTIME_INFO(arg + ".networkResourceRuntime");
    }
}
