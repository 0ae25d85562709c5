/*
 * Builds every property path of a HostDVSConfigSpec from one prefix passed to the constructor. The
 * constructor fills all instance fields once, so an object is fixed after construction, and each
 * distinct prefix needs its own instance. Each path is the prefix plus a dotted field name.
 * Several properties also get two length paths, one ending in "._length" and one ending in
 * ".length". Structured properties additionally get a nested path object built from the same
 * extended path, so the nested paths chain on from this one. Two static constants name the type
 * with and without the "vim25:" namespace.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
import com.vmware.vim.constants.vim.KEY_VALUE;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCONFIG_SPEC {
/**
 * The same type name as TYPE_, qualified with the "vim25:" namespace; both constants are static
 * and do not depend on any prefix.
 */
public static final String NS_TYPE_ = "vim25:HostDVSConfigSpec";
public static final String TYPE_ = "HostDVSConfigSpec";
/**
 * Every instance field from here on is final and is set only in the constructor from its prefix
 * argument.
 */
public final String DYNAMIC_TYPE;
public final String UUID;
public final String NAME;
public final String SWITCH_IP_ADDRESS;
public final String UPLINK_PORTGROUP_KEY;
/**
 * There are two spellings of the uplinkPortgroupKey length path: this field appends "._length",
 * and the PC variant below appends ".length". Other list properties in this class follow the same
 * pairing.
 */
public final String UPLINK_PORTGROUP_KEY_LENGTH_;
public final String UPLINK_PORTGROUP_KEY_LENGTH_PC;
public final String UPLINK_PORT_KEY;
public final String UPLINK_PORT_KEY_LENGTH_;
public final String UPLINK_PORT_KEY_LENGTH_PC;
/**
 * This is a separate sibling path, not a sub-path of vendorSpecificDvsConfig below.
 */
public final String MODIFY_VENDOR_SPECIFIC_DVS_CONFIG;
public final String VENDOR_SPECIFIC_DVS_CONFIG;
public final String VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_;
public final String VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_PC;
/**
 * The nested path object is rooted at the same string as VENDOR_SPECIFIC_DVS_CONFIG.
 * VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_ uses the same nested type under a different segment.
 */
public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_DVS_CONFIG_;
public final String BACKING;
public final HOST_MEMBER_BACKING BACKING_;
public final String MAX_PROXY_SWITCH_PORTS;
public final String MODIFY_VENDOR_SPECIFIC_HOST_MEMBER_CONFIG;
public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG;
public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_;
public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_PC;
public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_;
public final String HEALTH_CHECK_CONFIG;
public final String HEALTH_CHECK_CONFIG_LENGTH_;
public final String HEALTH_CHECK_CONFIG_LENGTH_PC;
public final DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG HEALTH_CHECK_CONFIG_;
public final String VMWARE_SETTING;
public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC VMWARE_SETTING_;
public final String ENABLE_NETWORK_RESOURCE_MANAGEMENT;
public final String NETWORK_RESOURCE_POOL_KEYS;
public final String NETWORK_RESOURCE_POOL_KEYS_LENGTH_;
public final String NETWORK_RESOURCE_POOL_KEYS_LENGTH_PC;
public final String UPLINK_PORT_RESOURCE_SPEC;
public final String UPLINK_PORT_RESOURCE_SPEC_LENGTH_;
public final String UPLINK_PORT_RESOURCE_SPEC_LENGTH_PC;
public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC UPLINK_PORT_RESOURCE_SPEC_;
public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_;
public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC;
/**
 * Both traffic-resource properties share one nested path type, which is imported from the parent
 * constants package; only their root segments differ.
 */
public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_;
public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_;
public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC;
public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_;
public final String NETWORK_RESOURCE_CONTROL_VERSION;
public final String PNIC_CAPACITY_RATIO_FOR_RESERVATION;
public final String STATUS;
public final String STATUS_DETAIL;
public final String KEYED_OPAQUE_DATA_LIST;
public final KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST KEYED_OPAQUE_DATA_LIST_;
public final String HOST_OPAQUE_DATA_LIST;
/**
 * The host and dvs opaque-data lists use the same nested type, each rooted at its own segment.
 */
public final OPAQUE_DATA_OPAQUE_DATA_LIST HOST_OPAQUE_DATA_LIST_;
public final String DVS_OPAQUE_DATA_LIST;
public final OPAQUE_DATA_OPAQUE_DATA_LIST DVS_OPAQUE_DATA_LIST_;
public final String EXTRA_CONFIG;
public final String EXTRA_CONFIG_LENGTH_;
public final String EXTRA_CONFIG_LENGTH_PC;
public final KEY_VALUE EXTRA_CONFIG_;
public final String NSX_ENABLED;
public final String NSX_USED_UPLINK_PORT;
public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT NSX_USED_UPLINK_PORT_;
public final String REALIZED_TRANSPORT_ZONES;
public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES REALIZED_TRANSPORT_ZONES_;
public final String REPLICATED;
public final String SWITCH_MODE;

/**
 * The constructor assigns each final field from prefixPath alone, so the order of the assignments
 * does not matter: no field reads another. Java string concatenation turns a null prefix into the
 * text "null", giving for example "null.uuid", and the nested objects receive that same text. With
 * prefix "spec", UPLINK_PORT_KEY_LENGTH_ becomes "spec.uplinkPortKey._length".
 */
public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCONFIG_SPEC(String prefixPath)
{
DYNAMIC_TYPE = prefixPath + ".dynamicType";
UUID = prefixPath + ".uuid";
NAME = prefixPath + ".name";
SWITCH_IP_ADDRESS = prefixPath + ".switchIpAddress";
UPLINK_PORTGROUP_KEY = prefixPath + ".uplinkPortgroupKey";
// With prefix "s", this produces "s.uplinkPortgroupKey._length", while the next line produces
// "s.uplinkPortgroupKey.length".
UPLINK_PORTGROUP_KEY_LENGTH_ = prefixPath + ".uplinkPortgroupKey._length";
UPLINK_PORTGROUP_KEY_LENGTH_PC = prefixPath + ".uplinkPortgroupKey.length";
UPLINK_PORT_KEY = prefixPath + ".uplinkPortKey";
UPLINK_PORT_KEY_LENGTH_ = prefixPath + ".uplinkPortKey._length";
UPLINK_PORT_KEY_LENGTH_PC = prefixPath + ".uplinkPortKey.length";
MODIFY_VENDOR_SPECIFIC_DVS_CONFIG = prefixPath + ".modifyVendorSpecificDvsConfig";
VENDOR_SPECIFIC_DVS_CONFIG = prefixPath + ".vendorSpecificDvsConfig";
VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_ = prefixPath + ".vendorSpecificDvsConfig._length";
VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_PC = prefixPath + ".vendorSpecificDvsConfig.length";
// The nested object receives the same string as VENDOR_SPECIFIC_DVS_CONFIG. Keep the segment text
// identical in both lines so that the plain path and the nested root agree.
VENDOR_SPECIFIC_DVS_CONFIG_ = new KEYED_OPAQUE_BLOB(prefixPath + ".vendorSpecificDvsConfig");
BACKING = prefixPath + ".backing";
BACKING_ = new HOST_MEMBER_BACKING(prefixPath + ".backing");
MAX_PROXY_SWITCH_PORTS = prefixPath + ".maxProxySwitchPorts";
MODIFY_VENDOR_SPECIFIC_HOST_MEMBER_CONFIG = prefixPath + ".modifyVendorSpecificHostMemberConfig";
VENDOR_SPECIFIC_HOST_MEMBER_CONFIG = prefixPath + ".vendorSpecificHostMemberConfig";
VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_ = prefixPath + ".vendorSpecificHostMemberConfig._length";
VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_PC = prefixPath + ".vendorSpecificHostMemberConfig.length";
VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_ = new KEYED_OPAQUE_BLOB(prefixPath + ".vendorSpecificHostMemberConfig");
HEALTH_CHECK_CONFIG = prefixPath + ".healthCheckConfig";
HEALTH_CHECK_CONFIG_LENGTH_ = prefixPath + ".healthCheckConfig._length";
HEALTH_CHECK_CONFIG_LENGTH_PC = prefixPath + ".healthCheckConfig.length";
HEALTH_CHECK_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG(prefixPath + ".healthCheckConfig");
VMWARE_SETTING = prefixPath + ".vmwareSetting";
VMWARE_SETTING_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC(prefixPath + ".vmwareSetting");
ENABLE_NETWORK_RESOURCE_MANAGEMENT = prefixPath + ".enableNetworkResourceManagement";
NETWORK_RESOURCE_POOL_KEYS = prefixPath + ".networkResourcePoolKeys";
NETWORK_RESOURCE_POOL_KEYS_LENGTH_ = prefixPath + ".networkResourcePoolKeys._length";
NETWORK_RESOURCE_POOL_KEYS_LENGTH_PC = prefixPath + ".networkResourcePoolKeys.length";
UPLINK_PORT_RESOURCE_SPEC = prefixPath + ".uplinkPortResourceSpec";
UPLINK_PORT_RESOURCE_SPEC_LENGTH_ = prefixPath + ".uplinkPortResourceSpec._length";
UPLINK_PORT_RESOURCE_SPEC_LENGTH_PC = prefixPath + ".uplinkPortResourceSpec.length";
UPLINK_PORT_RESOURCE_SPEC_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC(prefixPath + ".uplinkPortResourceSpec");
HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE = prefixPath + ".hostInfrastructureTrafficResource";
HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_ = prefixPath + ".hostInfrastructureTrafficResource._length";
HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC = prefixPath + ".hostInfrastructureTrafficResource.length";
// The dynamic variant two lines below builds the same nested type with a different segment, so
// each path tree is separate.
HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(prefixPath + ".hostInfrastructureTrafficResource");
DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE = prefixPath + ".dynamicHostInfrastructureTrafficResource";
DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_ = prefixPath + ".dynamicHostInfrastructureTrafficResource._length";
DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC = prefixPath + ".dynamicHostInfrastructureTrafficResource.length";
DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(prefixPath + ".dynamicHostInfrastructureTrafficResource");
NETWORK_RESOURCE_CONTROL_VERSION = prefixPath + ".networkResourceControlVersion";
PNIC_CAPACITY_RATIO_FOR_RESERVATION = prefixPath + ".pnicCapacityRatioForReservation";
STATUS = prefixPath + ".status";
STATUS_DETAIL = prefixPath + ".statusDetail";
KEYED_OPAQUE_DATA_LIST = prefixPath + ".keyedOpaqueDataList";
KEYED_OPAQUE_DATA_LIST_ = new KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(prefixPath + ".keyedOpaqueDataList");
HOST_OPAQUE_DATA_LIST = prefixPath + ".hostOpaqueDataList";
HOST_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(prefixPath + ".hostOpaqueDataList");
DVS_OPAQUE_DATA_LIST = prefixPath + ".dvsOpaqueDataList";
DVS_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(prefixPath + ".dvsOpaqueDataList");
EXTRA_CONFIG = prefixPath + ".extraConfig";
EXTRA_CONFIG_LENGTH_ = prefixPath + ".extraConfig._length";
EXTRA_CONFIG_LENGTH_PC = prefixPath + ".extraConfig.length";
// KEY_VALUE comes from the parent constants package; its paths start with "prefix.extraConfig".
EXTRA_CONFIG_ = new KEY_VALUE(prefixPath + ".extraConfig");
NSX_ENABLED = prefixPath + ".nsxEnabled";
NSX_USED_UPLINK_PORT = prefixPath + ".nsxUsedUplinkPort";
NSX_USED_UPLINK_PORT_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT(prefixPath + ".nsxUsedUplinkPort");
REALIZED_TRANSPORT_ZONES = prefixPath + ".realizedTransportZones";
REALIZED_TRANSPORT_ZONES_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES(prefixPath + ".realizedTransportZones");
REPLICATED = prefixPath + ".replicated";
// This is the last assignment. All paths, whether plain, length or nested, are complete once the
// constructor returns.
SWITCH_MODE = prefixPath + ".switchMode";
}
}
