/*
 * Builds property paths for an uplink port resource record: a key path, plus the configSpec list
 * as a bare path, two length paths and a child constant object rooted at the same list path for
 * descending into element fields.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC {
    public static final String NS_TYPE_ = "vim25:UplinkPortResourceSpec";
    public static final String TYPE_ = "UplinkPortResourceSpec";

    public final String DYNAMIC_TYPE;
    public final String UPLINK_PORT_KEY;
    public final String CONFIG_SPEC;
    public final String CONFIG_SPEC_LENGTH_;
    public final String CONFIG_SPEC_LENGTH_PC;
    public final com.vmware.vim.constants.vim.dvs.NETWORK_RESOURCE_POOL_CONFIG_SPEC CONFIG_SPEC_;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        UPLINK_PORT_KEY = base + ".uplinkPortKey";
        CONFIG_SPEC = base + ".configSpec";
        // Base "u" gives "u.configSpec._length".
        CONFIG_SPEC_LENGTH_ = base + ".configSpec._length";
        CONFIG_SPEC_LENGTH_PC = base + ".configSpec.length";
        CONFIG_SPEC_ = new com.vmware.vim.constants.vim.dvs.NETWORK_RESOURCE_POOL_CONFIG_SPEC(base + ".configSpec");
    }
}
