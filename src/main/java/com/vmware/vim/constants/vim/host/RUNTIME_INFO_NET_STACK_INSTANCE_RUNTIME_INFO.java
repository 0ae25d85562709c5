/*
 * Leaf helper that appends net-stack field segments to a prefix. Its one array member exposes only
 * length paths and has no nested helper.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_NET_STACK_INSTANCE_RUNTIME_INFO {
    public static final String TYPE_ = "HostRuntimeInfoNetStackInstanceRuntimeInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String NET_STACK_INSTANCE_KEY;
    public final String STATE;
    public final String VMKNIC_KEYS;
    public final String VMKNIC_KEYS_LENGTH_;
    public final String VMKNIC_KEYS_LENGTH_PC;
    public final String MAX_NUMBER_OF_CONNECTIONS;
    public final String CURRENT_IP_V6ENABLED;

    public RUNTIME_INFO_NET_STACK_INSTANCE_RUNTIME_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        NET_STACK_INSTANCE_KEY = arg + ".netStackInstanceKey";
        STATE = arg + ".state";
        VMKNIC_KEYS = arg + ".vmknicKeys";
        // With prefix "s", vmknicKeys yields "s.vmknicKeys._length" and "s.vmknicKeys.length".
        VMKNIC_KEYS_LENGTH_ = arg + ".vmknicKeys._length";
        VMKNIC_KEYS_LENGTH_PC = arg + ".vmknicKeys.length";
        MAX_NUMBER_OF_CONNECTIONS = arg + ".maxNumberOfConnections";
        // The constant name reads IP_V6ENABLED, while the appended segment is
        // ".currentIpV6Enabled".
        CURRENT_IP_V6ENABLED = arg + ".currentIpV6Enabled";
    }
}
