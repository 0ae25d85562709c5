/*
 * Builds property-path strings for a switch configuration record from a base prefix. Each field
 * name becomes the base plus a dotted suffix. Each nested record also gets a child constant object
 * on that same path, and each of the four lists also gets two length paths. Two children come from
 * the host package imports and the rest from this package. Fields are final and are set once, in
 * declaration order, in the constructor.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.host.LINK_DISCOVERY_PROTOCOL_CONFIG;
import com.vmware.vim.constants.vim.host.VIRTUAL_SWITCH_BEACON_CONFIG;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC {
    public static final String NS_TYPE_ = "vim25:HostDVSVmwareConfigSpec";
    public static final String TYPE_ = "HostDVSVmwareConfigSpec";

    public final String DYNAMIC_TYPE;
    public final String PVLAN_CONFIG_SPEC;
    public final String PVLAN_CONFIG_SPEC_LENGTH_;
    public final String PVLAN_CONFIG_SPEC_LENGTH_PC;
    /**
     * Built from base + ".pvlanConfigSpec", just like PVLAN_CONFIG_SPEC, so with base "s" every
     * path this child makes begins "s.pvlanConfigSpec.".
     */
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC PVLAN_CONFIG_SPEC_;
    public final String PVLAN_CONFIG;
    public final String PVLAN_CONFIG_LENGTH_;
    public final String PVLAN_CONFIG_LENGTH_PC;
    /**
     * The string "s.pvlanConfig" is a plain prefix of "s.pvlanConfigSpec", so telling these two
     * lists apart needs a match on the whole dotted segment.
     */
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY PVLAN_CONFIG_;
    public final String VSPAN_CONFIG;
    public final String VSPAN_CONFIG_LENGTH_;
    public final String VSPAN_CONFIG_LENGTH_PC;
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION VSPAN_CONFIG_;
    public final String MAX_MTU;
    public final String LINK_DISCOVERY_PROTOCOL_CONFIG;
    /**
     * The String field above shares its name with this imported type. Java keeps them apart by
     * context, so in the constructor the assignment targets the String and the new expression
     * builds the type.
     */
    public final LINK_DISCOVERY_PROTOCOL_CONFIG LINK_DISCOVERY_PROTOCOL_CONFIG_;
    public final String BEACON;
    public final VIRTUAL_SWITCH_BEACON_CONFIG BEACON_;
    public final String IPFIX_CONFIG;
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG IPFIX_CONFIG_;
    /**
     * A scalar path only; no child object or length paths are made for it.
     */
    public final String PROMISCUOUS_MODE_VSPAN_SESSION;
    public final String LACP_GROUP_CONFIG;
    public final String LACP_GROUP_CONFIG_LENGTH_;
    public final String LACP_GROUP_CONFIG_LENGTH_PC;
    /**
     * Rooted at the unindexed list path, like the other list children.
     */
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG LACP_GROUP_CONFIG_;
    public final String MULTICAST_FILTERING_MODE;
    public final String UPLINK_TEAMING_POLICY;
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY UPLINK_TEAMING_POLICY_;
    /**
     * Last field. Adding a field means a declaration here and an assignment in the constructor,
     * since a final field must be assigned exactly once.
     */
    public final String NETWORK_OFFLOAD_SPEC_ID;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        PVLAN_CONFIG_SPEC = base + ".pvlanConfigSpec";
        // With base "s" this is "s.pvlanConfigSpec._length"; the following field drops the
        // underscore.
        PVLAN_CONFIG_SPEC_LENGTH_ = base + ".pvlanConfigSpec._length";
        PVLAN_CONFIG_SPEC_LENGTH_PC = base + ".pvlanConfigSpec.length";
        PVLAN_CONFIG_SPEC_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC(base + ".pvlanConfigSpec");
        PVLAN_CONFIG = base + ".pvlanConfig";
        PVLAN_CONFIG_LENGTH_ = base + ".pvlanConfig._length";
        PVLAN_CONFIG_LENGTH_PC = base + ".pvlanConfig.length";
        PVLAN_CONFIG_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY(base + ".pvlanConfig");
        VSPAN_CONFIG = base + ".vspanConfig";
        VSPAN_CONFIG_LENGTH_ = base + ".vspanConfig._length";
        VSPAN_CONFIG_LENGTH_PC = base + ".vspanConfig.length";
        VSPAN_CONFIG_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION(base + ".vspanConfig");
        MAX_MTU = base + ".maxMtu";
        LINK_DISCOVERY_PROTOCOL_CONFIG = base + ".linkDiscoveryProtocolConfig";
        LINK_DISCOVERY_PROTOCOL_CONFIG_ = new LINK_DISCOVERY_PROTOCOL_CONFIG(base + ".linkDiscoveryProtocolConfig");
        BEACON = base + ".beacon";
        BEACON_ = new VIRTUAL_SWITCH_BEACON_CONFIG(base + ".beacon");
        IPFIX_CONFIG = base + ".ipfixConfig";
        IPFIX_CONFIG_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG(base + ".ipfixConfig");
        PROMISCUOUS_MODE_VSPAN_SESSION = base + ".promiscuousModeVspanSession";
        LACP_GROUP_CONFIG = base + ".lacpGroupConfig";
        LACP_GROUP_CONFIG_LENGTH_ = base + ".lacpGroupConfig._length";
        LACP_GROUP_CONFIG_LENGTH_PC = base + ".lacpGroupConfig.length";
        LACP_GROUP_CONFIG_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG(base + ".lacpGroupConfig");
        MULTICAST_FILTERING_MODE = base + ".multicastFilteringMode";
        UPLINK_TEAMING_POLICY = base + ".uplinkTeamingPolicy";
        UPLINK_TEAMING_POLICY_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY(base + ".uplinkTeamingPolicy");
        NETWORK_OFFLOAD_SPEC_ID = base + ".networkOffloadSpecId";
    }
}
