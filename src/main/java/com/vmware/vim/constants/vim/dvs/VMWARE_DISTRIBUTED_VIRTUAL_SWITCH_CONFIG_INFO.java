/*
 * Builds the dotted property-path strings for the fields of the VMwareDVSConfigInfo type, all
 * rooted at a prefix given by the caller. Each constructor step joins the prefix, a dot and one
 * field name into a final String. For fields with structure, a helper object of the matching class
 * is also built from that same joined path, so paths can be composed by walking nested objects.
 * Array-valued fields get two extra length paths, one ending "._length" and one ending ".length".
 * Every field is final and is set only in the constructor, so an instance never changes after it
 * is built.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY;
import com.vmware.vim.constants.vim.host.LINK_DISCOVERY_PROTOCOL_CONFIG;

/**
 * Configuration specification for a dvs
 *
*/
public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO
{
   /**
    * Static and independent of any instance, so it can be read without a path prefix; the instance
    * fields below depend on the constructor argument instead.
    */
   public static final String TYPE_ = "VMwareDVSConfigInfo";
   /**
    * Same type name as TYPE_ with the "vim25:" namespace prefix added.
    */
   public static final String NS_TYPE_ = "vim25:VMwareDVSConfigInfo";
   /**
    * The path argument is used as given and is not checked. For example, path "config" gives UUID
    * "config.uuid" and MAX_PORTS "config.maxPorts". Under Java string concatenation, a null path
    * becomes the text "null", so UUID would be "null.uuid".
    */
   public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO(String path)
   {
      DYNAMIC_TYPE = path + "." + "dynamicType";
      UUID = path + "." + "uuid";
      NAME = path + "." + "name";
      NUM_STANDALONE_PORTS = path + "." + "numStandalonePorts";
      NUM_PORTS = path + "." + "numPorts";
      MAX_PORTS = path + "." + "maxPorts";
      UPLINK_PORT_POLICY = path + "." + "uplinkPortPolicy";
      // The helper receives the same string that UPLINK_PORT_POLICY holds, so the plain path and
      // the nested object stay rooted at one place. Changing one without the other would make them
      // point at different locations.
      UPLINK_PORT_POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY(path + "." + "uplinkPortPolicy");
      UPLINK_PORTGROUP = path + "." + "uplinkPortgroup";
      // The two length paths differ only in the final segment. With path "config" they are
      // "config.uplinkPortgroup._length" and "config.uplinkPortgroup.length". Both are kept, so
      // callers can choose either form.
      UPLINK_PORTGROUP_LENGTH_ = path + "." + "uplinkPortgroup._length";
      UPLINK_PORTGROUP_LENGTH_PC = path + "." + "uplinkPortgroup.length";
      DEFAULT_PORT_CONFIG = path + "." + "defaultPortConfig";
      // DISTRIBUTED_VIRTUAL_PORT_SETTING, HOST_MEMBER, PRODUCT_SPEC, KEYED_OPAQUE_BLOB and the
      // other unimported helper classes resolve from this same package,
      // com.vmware.vim.constants.vim.dvs.
      DEFAULT_PORT_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(path + "." + "defaultPortConfig");
      HOST = path + "." + "host";
      HOST_LENGTH_ = path + "." + "host._length";
      HOST_LENGTH_PC = path + "." + "host.length";
      // The helper for the host array is built from the bare "host" path, with no element index in
      // it.
      HOST_ = new HOST_MEMBER(path + "." + "host");
      PRODUCT_INFO = path + "." + "productInfo";
      PRODUCT_INFO_ = new PRODUCT_SPEC(path + "." + "productInfo");
      TARGET_INFO = path + "." + "targetInfo";
      // PRODUCT_INFO_ and TARGET_INFO_ are separate PRODUCT_SPEC instances. They differ only in
      // their prefix, "productInfo" versus "targetInfo".
      TARGET_INFO_ = new PRODUCT_SPEC(path + "." + "targetInfo");
      EXTENSION_KEY = path + "." + "extensionKey";
      VENDOR_SPECIFIC_CONFIG = path + "." + "vendorSpecificConfig";
      VENDOR_SPECIFIC_CONFIG_LENGTH_ = path + "." + "vendorSpecificConfig._length";
      VENDOR_SPECIFIC_CONFIG_LENGTH_PC = path + "." + "vendorSpecificConfig.length";
      VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(path + "." + "vendorSpecificConfig");
      POLICY = path + "." + "policy";
      POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY(path + "." + "policy");
      DESCRIPTION = path + "." + "description";
      CONFIG_VERSION = path + "." + "configVersion";
      CONTACT = path + "." + "contact";
      CONTACT_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(path + "." + "contact");
      SWITCH_IP_ADDRESS = path + "." + "switchIpAddress";
      CREATE_TIME = path + "." + "createTime";
      NETWORK_RESOURCE_MANAGEMENT_ENABLED = path + "." + "networkResourceManagementEnabled";
      DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS = path + "." + "defaultProxySwitchMaxNumPorts";
      HEALTH_CHECK_CONFIG = path + "." + "healthCheckConfig";
      HEALTH_CHECK_CONFIG_LENGTH_ = path + "." + "healthCheckConfig._length";
      HEALTH_CHECK_CONFIG_LENGTH_PC = path + "." + "healthCheckConfig.length";
      HEALTH_CHECK_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG(path + "." + "healthCheckConfig");
      INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG = path + "." + "infrastructureTrafficResourceConfig";
      INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = path + "." + "infrastructureTrafficResourceConfig._length";
      INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = path + "." + "infrastructureTrafficResourceConfig.length";
      INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(path + "." + "infrastructureTrafficResourceConfig");
      NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG = path + "." + "netResourcePoolTrafficResourceConfig";
      NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = path + "." + "netResourcePoolTrafficResourceConfig._length";
      NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = path + "." + "netResourcePoolTrafficResourceConfig.length";
      // Uses the same helper class as INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_ but roots it at
      // "netResourcePoolTrafficResourceConfig", so the two path trees stay separate.
      NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(path + "." + "netResourcePoolTrafficResourceConfig");
      NETWORK_RESOURCE_CONTROL_VERSION = path + "." + "networkResourceControlVersion";
      VM_VNIC_NETWORK_RESOURCE_POOL = path + "." + "vmVnicNetworkResourcePool";
      VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_ = path + "." + "vmVnicNetworkResourcePool._length";
      VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_PC = path + "." + "vmVnicNetworkResourcePool.length";
      // VM_VNIC_NETWORK_RESOURCE_POOL names both a String field and a class. Java tells them apart
      // by context, and after new only a type can appear.
      VM_VNIC_NETWORK_RESOURCE_POOL_ = new VM_VNIC_NETWORK_RESOURCE_POOL(path + "." + "vmVnicNetworkResourcePool");
      PNIC_CAPACITY_RATIO_FOR_RESERVATION = path + "." + "pnicCapacityRatioForReservation";
      VSPAN_SESSION = path + "." + "vspanSession";
      VSPAN_SESSION_LENGTH_ = path + "." + "vspanSession._length";
      VSPAN_SESSION_LENGTH_PC = path + "." + "vspanSession.length";
      VSPAN_SESSION_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION(path + "." + "vspanSession");
      PVLAN_CONFIG = path + "." + "pvlanConfig";
      PVLAN_CONFIG_LENGTH_ = path + "." + "pvlanConfig._length";
      PVLAN_CONFIG_LENGTH_PC = path + "." + "pvlanConfig.length";
      PVLAN_CONFIG_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY(path + "." + "pvlanConfig");
      MAX_MTU = path + "." + "maxMtu";
      LINK_DISCOVERY_PROTOCOL_CONFIG = path + "." + "linkDiscoveryProtocolConfig";
      // The imported class and the String field share the name LINK_DISCOVERY_PROTOCOL_CONFIG.
      // After new, the name resolves to the imported class from the host subpackage.
      LINK_DISCOVERY_PROTOCOL_CONFIG_ = new LINK_DISCOVERY_PROTOCOL_CONFIG(path + "." + "linkDiscoveryProtocolConfig");
      IPFIX_CONFIG = path + "." + "ipfixConfig";
      IPFIX_CONFIG_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG(path + "." + "ipfixConfig");
      LACP_GROUP_CONFIG = path + "." + "lacpGroupConfig";
      LACP_GROUP_CONFIG_LENGTH_ = path + "." + "lacpGroupConfig._length";
      LACP_GROUP_CONFIG_LENGTH_PC = path + "." + "lacpGroupConfig.length";
      LACP_GROUP_CONFIG_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG(path + "." + "lacpGroupConfig");
      LACP_API_VERSION = path + "." + "lacpApiVersion";
      MULTICAST_FILTERING_MODE = path + "." + "multicastFilteringMode";
      // Each final field below must be assigned exactly once along this constructor, or
      // compilation fails. Adding a field therefore means adding its assignment here as well.
      NETWORK_OFFLOAD_SPEC_ID = path + "." + "networkOffloadSpecId";
   }
   /**
    * Declared after the constructor, which Java allows for instance fields. Assignment order
    * follows the constructor body, not this declaration order.
    */
   public final String DYNAMIC_TYPE;
   public final String UUID;
   public final String NAME;
   public final String NUM_STANDALONE_PORTS;
   public final String NUM_PORTS;
   public final String MAX_PORTS;
   public final String UPLINK_PORT_POLICY;
   /**
    * Fields come in pairs: a String holding the path, and a field with a trailing underscore
    * holding the nested helper built from that same path.
    */
   public final DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY UPLINK_PORT_POLICY_;
   public final String UPLINK_PORTGROUP;
   public final String UPLINK_PORTGROUP_LENGTH_;
   /**
    * Holds the ".length" variant; UPLINK_PORTGROUP_LENGTH_ holds the "._length" variant of the
    * same array path.
    */
   public final String UPLINK_PORTGROUP_LENGTH_PC;
   public final String DEFAULT_PORT_CONFIG;
   public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;
   public final String HOST;
   public final String HOST_LENGTH_;
   public final String HOST_LENGTH_PC;
   /**
    * Unlike most array fields, host also has a nested helper, so both length paths and
    * element-level paths come from the one "host" prefix.
    */
   public final HOST_MEMBER HOST_;
   public final String PRODUCT_INFO;
   public final PRODUCT_SPEC PRODUCT_INFO_;
   public final String TARGET_INFO;
   public final PRODUCT_SPEC TARGET_INFO_;
   public final String EXTENSION_KEY;
   public final String VENDOR_SPECIFIC_CONFIG;
   public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;
   public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
   public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;
   public final String POLICY;
   public final DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY POLICY_;
   public final String DESCRIPTION;
   public final String CONFIG_VERSION;
   public final String CONTACT;
   public final DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO CONTACT_;
   public final String SWITCH_IP_ADDRESS;
   public final String CREATE_TIME;
   public final String NETWORK_RESOURCE_MANAGEMENT_ENABLED;
   public final String DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS;
   public final String HEALTH_CHECK_CONFIG;
   public final String HEALTH_CHECK_CONFIG_LENGTH_;
   public final String HEALTH_CHECK_CONFIG_LENGTH_PC;
   public final DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG HEALTH_CHECK_CONFIG_;
   public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG;
   public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_;
   public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
   public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_;
   public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG;
   public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_;
   public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
   /**
    * Declared with the infrastructure traffic helper type, matching its construction, so its
    * nested paths have the same shape under a different root.
    */
   public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_;
   public final String NETWORK_RESOURCE_CONTROL_VERSION;
   public final String VM_VNIC_NETWORK_RESOURCE_POOL;
   public final String VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_;
   public final String VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_PC;
   public final VM_VNIC_NETWORK_RESOURCE_POOL VM_VNIC_NETWORK_RESOURCE_POOL_;
   public final String PNIC_CAPACITY_RATIO_FOR_RESERVATION;
   public final String VSPAN_SESSION;
   public final String VSPAN_SESSION_LENGTH_;
   public final String VSPAN_SESSION_LENGTH_PC;
   public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION VSPAN_SESSION_;
   public final String PVLAN_CONFIG;
   public final String PVLAN_CONFIG_LENGTH_;
   public final String PVLAN_CONFIG_LENGTH_PC;
   public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_PVLAN_MAP_ENTRY PVLAN_CONFIG_;
   public final String MAX_MTU;
   public final String LINK_DISCOVERY_PROTOCOL_CONFIG;
   /**
    * The field has the same name as its own type. Inside this class, the simple name in an
    * expression refers to the field, while in a declaration or after new it refers to the type.
    */
   public final LINK_DISCOVERY_PROTOCOL_CONFIG LINK_DISCOVERY_PROTOCOL_CONFIG_;
   public final String IPFIX_CONFIG;
   public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IPFIX_CONFIG IPFIX_CONFIG_;
   public final String LACP_GROUP_CONFIG;
   public final String LACP_GROUP_CONFIG_LENGTH_;
   public final String LACP_GROUP_CONFIG_LENGTH_PC;
   public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_LACP_GROUP_CONFIG LACP_GROUP_CONFIG_;
   public final String LACP_API_VERSION;
   public final String MULTICAST_FILTERING_MODE;
   /**
    * The last path string. Like DESCRIPTION or MAX_MTU, it is a plain String with no nested
    * helper, so it ends the path at "networkOffloadSpecId".
    */
   public final String NETWORK_OFFLOAD_SPEC_ID;
}
