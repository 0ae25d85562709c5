/*
 * Builds every property path of a DVSConfigInfo value beneath a caller-supplied prefix by joining
 * the prefix, a dot and the property name. A scalar member gets one string. An array member also
 * gets "._length" and ".length" paths. A structured member gets a helper object constructed with
 * that member's full path, so deeper paths chain from it. For example, DISTRIBUTED_VIRTUAL_SWITCH
 * builds one with "config", making UPLINK_PORT_POLICY "config.uplinkPortPolicy". Every field is
 * final, so none can be reassigned after the constructor returns.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_SETTING;
import com.vmware.vim.constants.vim.dvs.HOST_MEMBER;
import com.vmware.vim.constants.vim.dvs.KEYED_OPAQUE_BLOB;
import com.vmware.vim.constants.vim.dvs.PRODUCT_SPEC;
import com.vmware.vim.constants.vim.dvs.VM_VNIC_NETWORK_RESOURCE_POOL;

// This class can be instantiated with a prefix in order to work with 
// collectors/filters which use a common prefix for all paths in the collector.
public final class DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO {
    /**
     * These two constants are static and do not depend on the prefix. TYPE_ is "DVSConfigInfo" and
     * differs from the class name.
     */
    public final static String NS_TYPE_ = "vim25" + ":" + "DVSConfigInfo";
    public final static String TYPE_ = "DVSConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String UUID;
    public final String NAME;
    public final String NUM_STANDALONE_PORTS;
    public final String NUM_PORTS;
    public final String MAX_PORTS;
    public final String UPLINK_PORT_POLICY;
    /**
     * The String above is the path to the whole member, and this helper covers its sub-members.
     * Both are derived from the same "uplinkPortPolicy" path.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY UPLINK_PORT_POLICY_;
    public final String UPLINK_PORTGROUP;
    public final String UPLINK_PORTGROUP_LENGTH_;
    public final String UPLINK_PORTGROUP_LENGTH_PC;
    public final String DEFAULT_PORT_CONFIG;
    public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;
    public final String HOST;
    public final String HOST_LENGTH_;
    public final String HOST_LENGTH_PC;
    public final HOST_MEMBER HOST_;
    public final String PRODUCT_INFO;
    /**
     * PRODUCT_INFO_ and TARGET_INFO_ share the PRODUCT_SPEC type but are rooted at "productInfo"
     * and "targetInfo", so their paths never collide.
     */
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
    /**
     * This String field shares its name with the DESCRIPTION type in this package. Inside this
     * class, a bare DESCRIPTION in an expression refers to the field, not the type.
     */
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
    /**
     * This field and NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_ use the same helper type with
     * different prefixes.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_;
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG;
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_;
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
    public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_;
    public final String NETWORK_RESOURCE_CONTROL_VERSION;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_PC;
    /**
     * The field name matches its type name. The declaration and the new expression still resolve
     * it to the imported class, because both are type contexts.
     */
    public final VM_VNIC_NETWORK_RESOURCE_POOL VM_VNIC_NETWORK_RESOURCE_POOL_;
    public final String PNIC_CAPACITY_RATIO_FOR_RESERVATION;

    /**
     * Each final field must be assigned exactly once here, or the class does not compile. Adding a
     * field therefore means adding its assignment. Building one instance also constructs twelve
     * helper objects, each with its own derived prefix.
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_INFO(String pathPrefix) {
        this.DYNAMIC_TYPE = pathPrefix + "." + "dynamicType";
        this.UUID = pathPrefix + "." + "uuid";
        this.NAME = pathPrefix + "." + "name";
        this.NUM_STANDALONE_PORTS = pathPrefix + "." + "numStandalonePorts";
        this.NUM_PORTS = pathPrefix + "." + "numPorts";
        this.MAX_PORTS = pathPrefix + "." + "maxPorts";
        this.UPLINK_PORT_POLICY = pathPrefix + "." + "uplinkPortPolicy";
        this.UPLINK_PORT_POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY(pathPrefix + "." + "uplinkPortPolicy");
        this.UPLINK_PORTGROUP = pathPrefix + "." + "uplinkPortgroup";
        this.UPLINK_PORTGROUP_LENGTH_ = pathPrefix + "." + "uplinkPortgroup._length";
        this.UPLINK_PORTGROUP_LENGTH_PC = pathPrefix + "." + "uplinkPortgroup.length";
        this.DEFAULT_PORT_CONFIG = pathPrefix + "." + "defaultPortConfig";
        this.DEFAULT_PORT_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(pathPrefix + "." + "defaultPortConfig");
        this.HOST = pathPrefix + "." + "host";
        this.HOST_LENGTH_ = pathPrefix + "." + "host._length";
        this.HOST_LENGTH_PC = pathPrefix + "." + "host.length";
        // With prefix "config" the helper is rooted at "config.host". That is the array as a
        // whole, with no element index in the path.
        this.HOST_ = new HOST_MEMBER(pathPrefix + "." + "host");
        this.PRODUCT_INFO = pathPrefix + "." + "productInfo";
        this.PRODUCT_INFO_ = new PRODUCT_SPEC(pathPrefix + "." + "productInfo");
        this.TARGET_INFO = pathPrefix + "." + "targetInfo";
        this.TARGET_INFO_ = new PRODUCT_SPEC(pathPrefix + "." + "targetInfo");
        this.EXTENSION_KEY = pathPrefix + "." + "extensionKey";
        this.VENDOR_SPECIFIC_CONFIG = pathPrefix + "." + "vendorSpecificConfig";
        this.VENDOR_SPECIFIC_CONFIG_LENGTH_ = pathPrefix + "." + "vendorSpecificConfig._length";
        this.VENDOR_SPECIFIC_CONFIG_LENGTH_PC = pathPrefix + "." + "vendorSpecificConfig.length";
        this.VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(pathPrefix + "." + "vendorSpecificConfig");
        this.POLICY = pathPrefix + "." + "policy";
        this.POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY(pathPrefix + "." + "policy");
        this.DESCRIPTION = pathPrefix + "." + "description";
        this.CONFIG_VERSION = pathPrefix + "." + "configVersion";
        this.CONTACT = pathPrefix + "." + "contact";
        this.CONTACT_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(pathPrefix + "." + "contact");
        this.SWITCH_IP_ADDRESS = pathPrefix + "." + "switchIpAddress";
        this.CREATE_TIME = pathPrefix + "." + "createTime";
        this.NETWORK_RESOURCE_MANAGEMENT_ENABLED = pathPrefix + "." + "networkResourceManagementEnabled";
        this.DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS = pathPrefix + "." + "defaultProxySwitchMaxNumPorts";
        this.HEALTH_CHECK_CONFIG = pathPrefix + "." + "healthCheckConfig";
        this.HEALTH_CHECK_CONFIG_LENGTH_ = pathPrefix + "." + "healthCheckConfig._length";
        this.HEALTH_CHECK_CONFIG_LENGTH_PC = pathPrefix + "." + "healthCheckConfig.length";
        this.HEALTH_CHECK_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG(pathPrefix + "." + "healthCheckConfig");
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG = pathPrefix + "." + "infrastructureTrafficResourceConfig";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = pathPrefix + "." + "infrastructureTrafficResourceConfig._length";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = pathPrefix + "." + "infrastructureTrafficResourceConfig.length";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(pathPrefix + "." + "infrastructureTrafficResourceConfig");
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG = pathPrefix + "." + "netResourcePoolTrafficResourceConfig";
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = pathPrefix + "." + "netResourcePoolTrafficResourceConfig._length";
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = pathPrefix + "." + "netResourcePoolTrafficResourceConfig.length";
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(pathPrefix + "." + "netResourcePoolTrafficResourceConfig");
        this.NETWORK_RESOURCE_CONTROL_VERSION = pathPrefix + "." + "networkResourceControlVersion";
        this.VM_VNIC_NETWORK_RESOURCE_POOL = pathPrefix + "." + "vmVnicNetworkResourcePool";
        this.VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_ = pathPrefix + "." + "vmVnicNetworkResourcePool._length";
        this.VM_VNIC_NETWORK_RESOURCE_POOL_LENGTH_PC = pathPrefix + "." + "vmVnicNetworkResourcePool.length";
        this.VM_VNIC_NETWORK_RESOURCE_POOL_ = new VM_VNIC_NETWORK_RESOURCE_POOL(pathPrefix + "." + "vmVnicNetworkResourcePool");
        // The last member is scalar, so it gets only a flat path, for example
        // "config.pnicCapacityRatioForReservation".
        this.PNIC_CAPACITY_RATIO_FOR_RESERVATION = pathPrefix + "." + "pnicCapacityRatioForReservation";
    }
    
}
