/*
 * Assembles the full path tree for a port setting under one prefix. Most settings get a plain path
 * string plus a nested holder on that same path; the holders are either simple policy wrappers or
 * other path classes, such as the teaming, LACP and VLAN ones in this package. Construction
 * cascades through those constructors, so one call with prefix "s" yields paths as deep as
 * "s.uplinkTeamingPolicy.uplinkPortOrder.standbyUplinkPort.length". The type name in TYPE_ does
 * not match the class name.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_PORT_CONFIG_POLICY{

    public final static String NS_TYPE_ = "vim25:VMwareDVSPortSetting";

    public final static String TYPE_ = "VMwareDVSPortSetting";

    public final String DYNAMIC_TYPE;
    /**
     * Each setting is a pair: the String field holds the path, and the field of the same name with
     * a trailing underscore holds a nested object built from that identical path.
     */
    public final String BLOCKED;
    public final com.vmware.vim.constants.vim.BOOL_POLICY BLOCKED_;
    public final String VM_DIRECT_PATH_GEN2ALLOWED;
    public final com.vmware.vim.constants.vim.BOOL_POLICY VM_DIRECT_PATH_GEN2ALLOWED_;
    public final String IN_SHAPING_POLICY;
    public final DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY IN_SHAPING_POLICY_;
    public final String OUT_SHAPING_POLICY;
    public final DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY OUT_SHAPING_POLICY_;
    public final String VENDOR_SPECIFIC_CONFIG;
    public final DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG VENDOR_SPECIFIC_CONFIG_;
    public final String NETWORK_RESOURCE_POOL_KEY;
    public final com.vmware.vim.constants.vim.STRING_POLICY NETWORK_RESOURCE_POOL_KEY_;
    public final String FILTER_POLICY;
    public final DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY FILTER_POLICY_;
    public final String VLAN;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_SPEC VLAN_;
    public final String QOS_TAG;
    public final com.vmware.vim.constants.vim.INT_POLICY QOS_TAG_;
    public final String UPLINK_TEAMING_POLICY;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY UPLINK_TEAMING_POLICY_;
    public final String SECURITY_POLICY;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_SECURITY_POLICY SECURITY_POLICY_;
    public final String IPFIX_ENABLED;
    public final com.vmware.vim.constants.vim.BOOL_POLICY IPFIX_ENABLED_;
    public final String TX_UPLINK;
    public final com.vmware.vim.constants.vim.BOOL_POLICY TX_UPLINK_;
    public final String LACP_POLICY;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_LACP_POLICY LACP_POLICY_;
    public final String MAC_MANAGEMENT_POLICY;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_MANAGEMENT_POLICY MAC_MANAGEMENT_POLICY_;
    public final String VNI;
    public final com.vmware.vim.constants.vim.INT_POLICY VNI_;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_PORT_CONFIG_POLICY(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        BLOCKED = PRE + ".blocked";
        BLOCKED_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".blocked");
        // The suffix spells "vmDirectPathGen2Allowed" with no separator before "Allowed", matching
        // the property name rather than the constant's spelling.
        VM_DIRECT_PATH_GEN2ALLOWED = PRE + ".vmDirectPathGen2Allowed";
        VM_DIRECT_PATH_GEN2ALLOWED_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".vmDirectPathGen2Allowed");
        IN_SHAPING_POLICY = PRE + ".inShapingPolicy";
        // Inbound and outbound shaping share one holder class and differ only in the suffix passed
        // in.
        IN_SHAPING_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY(PRE + ".inShapingPolicy");
        OUT_SHAPING_POLICY = PRE + ".outShapingPolicy";
        OUT_SHAPING_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY(PRE + ".outShapingPolicy");
        VENDOR_SPECIFIC_CONFIG = PRE + ".vendorSpecificConfig";
        VENDOR_SPECIFIC_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG(PRE + ".vendorSpecificConfig");
        NETWORK_RESOURCE_POOL_KEY = PRE + ".networkResourcePoolKey";
        NETWORK_RESOURCE_POOL_KEY_ = new com.vmware.vim.constants.vim.STRING_POLICY(PRE + ".networkResourcePoolKey");
        FILTER_POLICY = PRE + ".filterPolicy";
        FILTER_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY(PRE + ".filterPolicy");
        VLAN = PRE + ".vlan";
        // VLAN_ uses the VLAN spec class, which adds only the dynamic type and inherited paths, so
        // no "s.vlan.vlanId" path is produced here.
        VLAN_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_SPEC(PRE + ".vlan");
        QOS_TAG = PRE + ".qosTag";
        QOS_TAG_ = new com.vmware.vim.constants.vim.INT_POLICY(PRE + ".qosTag");
        UPLINK_TEAMING_POLICY = PRE + ".uplinkTeamingPolicy";
        // The teaming holder builds its own failure criteria and port order holders, so this one
        // line also creates those nested objects, all rooted under ".uplinkTeamingPolicy".
        UPLINK_TEAMING_POLICY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY(PRE + ".uplinkTeamingPolicy");
        SECURITY_POLICY = PRE + ".securityPolicy";
        SECURITY_POLICY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_SECURITY_POLICY(PRE + ".securityPolicy");
        IPFIX_ENABLED = PRE + ".ipfixEnabled";
        IPFIX_ENABLED_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".ipfixEnabled");
        TX_UPLINK = PRE + ".txUplink";
        TX_UPLINK_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".txUplink");
        LACP_POLICY = PRE + ".lacpPolicy";
        // The LACP holder gets ".lacpPolicy", so its enable path reads "s.lacpPolicy.enable".
        LACP_POLICY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_LACP_POLICY(PRE + ".lacpPolicy");
        MAC_MANAGEMENT_POLICY = PRE + ".macManagementPolicy";
        MAC_MANAGEMENT_POLICY_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_MAC_MANAGEMENT_POLICY(PRE + ".macManagementPolicy");
        // The VNI suffix is upper case, unlike the camelCase suffixes elsewhere, which gives
        // "s.VNI"; changing its case changes the path.
        VNI = PRE + ".VNI";
        VNI_ = new com.vmware.vim.constants.vim.INT_POLICY(PRE + ".VNI");
    }
}
