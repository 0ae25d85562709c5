/*
 * Lists the property paths for a portgroup policy: the dynamic type plus twelve flag paths, ten of
 * which are named as override permissions. None of them has a nested holder, so the constructor
 * only concatenates PRE with each suffix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_PORTGROUP_POLICY{

    public final static String NS_TYPE_ = "vim25:VMwareDVSPortgroupPolicy";

    public final static String TYPE_ = "VMwareDVSPortgroupPolicy";

    public final String DYNAMIC_TYPE;
    public final String BLOCK_OVERRIDE_ALLOWED;
    public final String SHAPING_OVERRIDE_ALLOWED;
    public final String VENDOR_CONFIG_OVERRIDE_ALLOWED;
    public final String LIVE_PORT_MOVING_ALLOWED;
    public final String PORT_CONFIG_RESET_AT_DISCONNECT;
    public final String NETWORK_RESOURCE_POOL_OVERRIDE_ALLOWED;
    public final String TRAFFIC_FILTER_OVERRIDE_ALLOWED;
    public final String VLAN_OVERRIDE_ALLOWED;
    public final String UPLINK_TEAMING_OVERRIDE_ALLOWED;
    public final String SECURITY_POLICY_OVERRIDE_ALLOWED;
    public final String IPFIX_OVERRIDE_ALLOWED;
    public final String MAC_MANAGEMENT_OVERRIDE_ALLOWED;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_PORTGROUP_POLICY(final String PRE) { 
        // If the prefix is null, Java string concatenation yields paths such as "null.dynamicType"
        // rather than throwing.
        DYNAMIC_TYPE = PRE + ".dynamicType";
        BLOCK_OVERRIDE_ALLOWED = PRE + ".blockOverrideAllowed";
        SHAPING_OVERRIDE_ALLOWED = PRE + ".shapingOverrideAllowed";
        VENDOR_CONFIG_OVERRIDE_ALLOWED = PRE + ".vendorConfigOverrideAllowed";
        // This path and the port config reset path are the two flags that are not override
        // permissions.
        LIVE_PORT_MOVING_ALLOWED = PRE + ".livePortMovingAllowed";
        PORT_CONFIG_RESET_AT_DISCONNECT = PRE + ".portConfigResetAtDisconnect";
        // Each suffix is the camelCase property name, independent of the constant's name, so
        // renaming a field leaves the path it holds unchanged.
        NETWORK_RESOURCE_POOL_OVERRIDE_ALLOWED = PRE + ".networkResourcePoolOverrideAllowed";
        TRAFFIC_FILTER_OVERRIDE_ALLOWED = PRE + ".trafficFilterOverrideAllowed";
        VLAN_OVERRIDE_ALLOWED = PRE + ".vlanOverrideAllowed";
        UPLINK_TEAMING_OVERRIDE_ALLOWED = PRE + ".uplinkTeamingOverrideAllowed";
        SECURITY_POLICY_OVERRIDE_ALLOWED = PRE + ".securityPolicyOverrideAllowed";
        IPFIX_OVERRIDE_ALLOWED = PRE + ".ipfixOverrideAllowed";
        MAC_MANAGEMENT_OVERRIDE_ALLOWED = PRE + ".macManagementOverrideAllowed";
    }
}
