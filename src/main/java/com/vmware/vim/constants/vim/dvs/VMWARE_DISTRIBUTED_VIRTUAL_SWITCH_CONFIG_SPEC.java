/*
 * Builds dotted property-path strings for a distributed virtual switch config spec, rooted at a
 * prefix the caller passes in. The constructor adds a fixed suffix to the prefix for each
 * property, so new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC("spec").NAME is "spec.name". A
 * property with members of its own also gets a helper object built from its extended path, so
 * paths chain through several levels. Array properties get two extra length paths. Every field is
 * final and set once in the constructor, the only non-static member with code, so an instance is
 * complete as soon as it is built.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY;
import com.vmware.vim.constants.vim.host.LINK_DISCOVERY_PROTOCOL_CONFIG;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC{
/**
 * The type name with its "vim25:" namespace prefix; TYPE_ holds the bare name. Both are static, so
 * they do not depend on any prefix.
 */
public static final String NS_TYPE_="vim25:VMwareDVSConfigSpec";
public static final String TYPE_="VMwareDVSConfigSpec";
/**
 * Each String field is the prefix plus one property suffix; with a null prefix, Java string
 * concatenation makes paths that start with "null".
 */
public final String DYNAMIC_TYPE;
public final String CONFIG_VERSION;
public final String NAME;
public final String NUM_STANDALONE_PORTS;
public final String MAX_PORTS;
public final String UPLINK_PORT_POLICY;
/**
 * Pairs with UPLINK_PORT_POLICY: that String is the path of the policy itself, and this helper,
 * built from the same path, gives the paths of the policy's members.
 */
public final DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY UPLINK_PORT_POLICY_;
public final String UPLINK_PORTGROUP;
/**
 * Array properties carry three paths. For prefix "spec" they are "spec.uplinkPortgroup", this one,
 * "spec.uplinkPortgroup._length", and the _PC field, "spec.uplinkPortgroup.length".
 */
public final String UPLINK_PORTGROUP_LENGTH_;
public final String UPLINK_PORTGROUP_LENGTH_PC;
public final String DEFAULT_PORT_CONFIG;
public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;
public final String HOST;
public final String HOST_LENGTH_;
public final String HOST_LENGTH_PC;
/**
 * The helper's prefix, "spec.host" for prefix "spec", holds no element index, so its paths are
 * built on the array path itself.
 */
public final HOST_MEMBER_CONFIG_SPEC HOST_;
public final String EXTENSION_KEY;
public final String DESCRIPTION;
public final String POLICY;
public final DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY POLICY_;
public final String VENDOR_SPECIFIC_CONFIG;
public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;
public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;
public final String CONTACT;
public final DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO CONTACT_;
public final String SWITCH_IP_ADDRESS;
public final String DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS;
public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG;
public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_;
public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_;
public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG;
public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_;
public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_;
public final String NETWORK_RESOURCE_CONTROL_VERSION;
public final String PVLAN_CONFIG_SPEC;
public final String PVLAN_CONFIG_SPEC_LENGTH_;
public final String PVLAN_CONFIG_SPEC_LENGTH_PC;
public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC PVLAN_CONFIG_SPEC_;
public final String VSPAN_CONFIG_SPEC;
public final String VSPAN_CONFIG_SPEC_LENGTH_;
public final String VSPAN_CONFIG_SPEC_LENGTH_PC;
public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_CONFIG_SPEC VSPAN_CONFIG_SPEC_;
public final String MAX_MTU;
public final String LINK_DISCOVERY_PROTOCOL_CONFIG;
public final LINK_DISCOVERY_PROTOCOL_CONFIG LINK_DISCOVERY_PROTOCOL_CONFIG_;
public final String IPFIX_CONFIG;
public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG IPFIX_CONFIG_;
public final String LACP_API_VERSION;
public final String MULTICAST_FILTERING_MODE;
public final String NETWORK_OFFLOAD_SPEC_ID;
/**
 * INCOMING is only used as a prefix and is not stored. Every helper is built here, at once, so
 * building one spec also builds all the nested helpers below.
 */
public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC(String INCOMING){
DYNAMIC_TYPE=INCOMING+".dynamicType";
CONFIG_VERSION=INCOMING+".configVersion";
NAME=INCOMING+".name";
NUM_STANDALONE_PORTS=INCOMING+".numStandalonePorts";
MAX_PORTS=INCOMING+".maxPorts";
UPLINK_PORT_POLICY=INCOMING+".uplinkPortPolicy";
UPLINK_PORT_POLICY_=new DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY(INCOMING+".uplinkPortPolicy");
UPLINK_PORTGROUP=INCOMING+".uplinkPortgroup";
UPLINK_PORTGROUP_LENGTH_=INCOMING+".uplinkPortgroup._length";
UPLINK_PORTGROUP_LENGTH_PC=INCOMING+".uplinkPortgroup.length";
DEFAULT_PORT_CONFIG=INCOMING+".defaultPortConfig";
DEFAULT_PORT_CONFIG_=new DISTRIBUTED_VIRTUAL_PORT_SETTING(INCOMING+".defaultPortConfig");
HOST=INCOMING+".host";
HOST_LENGTH_=INCOMING+".host._length";
HOST_LENGTH_PC=INCOMING+".host.length";
HOST_=new HOST_MEMBER_CONFIG_SPEC(INCOMING+".host");
EXTENSION_KEY=INCOMING+".extensionKey";
DESCRIPTION=INCOMING+".description";
POLICY=INCOMING+".policy";
POLICY_=new DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY(INCOMING+".policy");
VENDOR_SPECIFIC_CONFIG=INCOMING+".vendorSpecificConfig";
VENDOR_SPECIFIC_CONFIG_LENGTH_=INCOMING+".vendorSpecificConfig._length";
VENDOR_SPECIFIC_CONFIG_LENGTH_PC=INCOMING+".vendorSpecificConfig.length";
VENDOR_SPECIFIC_CONFIG_=new KEYED_OPAQUE_BLOB(INCOMING+".vendorSpecificConfig");
CONTACT=INCOMING+".contact";
CONTACT_=new DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(INCOMING+".contact");
SWITCH_IP_ADDRESS=INCOMING+".switchIpAddress";
DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS=INCOMING+".defaultProxySwitchMaxNumPorts";
INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG=INCOMING+".infrastructureTrafficResourceConfig";
INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_=INCOMING+".infrastructureTrafficResourceConfig._length";
INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC=INCOMING+".infrastructureTrafficResourceConfig.length";
// This field and NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_ use the same helper type. Only their
// prefixes differ, which keeps their paths apart.
INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_=new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(INCOMING+".infrastructureTrafficResourceConfig");
NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG=INCOMING+".netResourcePoolTrafficResourceConfig";
NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_=INCOMING+".netResourcePoolTrafficResourceConfig._length";
NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC=INCOMING+".netResourcePoolTrafficResourceConfig.length";
NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_=new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(INCOMING+".netResourcePoolTrafficResourceConfig");
NETWORK_RESOURCE_CONTROL_VERSION=INCOMING+".networkResourceControlVersion";
PVLAN_CONFIG_SPEC=INCOMING+".pvlanConfigSpec";
PVLAN_CONFIG_SPEC_LENGTH_=INCOMING+".pvlanConfigSpec._length";
PVLAN_CONFIG_SPEC_LENGTH_PC=INCOMING+".pvlanConfigSpec.length";
PVLAN_CONFIG_SPEC_=new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_CONFIG_SPEC(INCOMING+".pvlanConfigSpec");
VSPAN_CONFIG_SPEC=INCOMING+".vspanConfigSpec";
VSPAN_CONFIG_SPEC_LENGTH_=INCOMING+".vspanConfigSpec._length";
VSPAN_CONFIG_SPEC_LENGTH_PC=INCOMING+".vspanConfigSpec.length";
VSPAN_CONFIG_SPEC_=new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_CONFIG_SPEC(INCOMING+".vspanConfigSpec");
MAX_MTU=INCOMING+".maxMtu";
LINK_DISCOVERY_PROTOCOL_CONFIG=INCOMING+".linkDiscoveryProtocolConfig";
LINK_DISCOVERY_PROTOCOL_CONFIG_=new LINK_DISCOVERY_PROTOCOL_CONFIG(INCOMING+".linkDiscoveryProtocolConfig");
IPFIX_CONFIG=INCOMING+".ipfixConfig";
IPFIX_CONFIG_=new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG(INCOMING+".ipfixConfig");
LACP_API_VERSION=INCOMING+".lacpApiVersion";
MULTICAST_FILTERING_MODE=INCOMING+".multicastFilteringMode";
// The order of these assignments has no effect, since each one depends only on INCOMING.
NETWORK_OFFLOAD_SPEC_ID=INCOMING+".networkOffloadSpecId";
}
}
