package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_SETTING;
import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_CONFIG_SPEC;
import com.vmware.vim.constants.vim.dvs.KEYED_OPAQUE_BLOB;

/**
 * vim25:DVSConfigSpec
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSConfigSpec";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSConfigSpec";

    /**
     * For dynamic type vim25:DVSConfigSpec
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'configVersion' field value
     */
    public final String CONFIG_VERSION;

    /**
     * String representation of the property 'name' field value
     */
    public final String NAME;

    /**
     * String representation of the property 'numStandalonePorts' field value
     */
    public final String NUM_STANDALONE_PORTS;

    /**
     * String representation of the property 'maxPorts' field value
     */
    public final String MAX_PORTS;

    /**
     * String representation of the property 'uplinkPortPolicy' field value
     */
    public final String UPLINK_PORT_POLICY;
    /**
     * This is rooted at the same path as UPLINK_PORT_POLICY, so its paths extend that string
     * rather than replace it.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY UPLINK_PORT_POLICY_;

    /**
     * String representation of the property 'uplinkPortgroup' field value
     */
    public final String UPLINK_PORTGROUP;

    /**
     * String representation of the property 'uplinkPortgroup._length' field value
     */
    public final String UPLINK_PORTGROUP_LENGTH_;

    /**
     * String representation of the property 'uplinkPortgroup.length' field value
     */
    public final String UPLINK_PORTGROUP_LENGTH_PC;

    /**
     * String representation of the property 'defaultPortConfig' field value
     */
    public final String DEFAULT_PORT_CONFIG;
    public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;

    /**
     * String representation of the property 'host' field value
     */
    public final String HOST;

    /**
     * String representation of the property 'host._length' field value
     */
    public final String HOST_LENGTH_;

    /**
     * String representation of the property 'host.length' field value
     */
    public final String HOST_LENGTH_PC;
    /**
     * This is built from the bare ".host" path, and no element index is added here, so it
     * addresses the array as a whole rather than one entry.
     */
    public final HOST_MEMBER_CONFIG_SPEC HOST_;

    /**
     * String representation of the property 'extensionKey' field value
     */
    public final String EXTENSION_KEY;

    /**
     * String representation of the property 'description' field value
     */
    public final String DESCRIPTION;

    /**
     * String representation of the property 'policy' field value
     */
    public final String POLICY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY POLICY_;

    /**
     * String representation of the property 'vendorSpecificConfig' field value
     */
    public final String VENDOR_SPECIFIC_CONFIG;

    /**
     * String representation of the property 'vendorSpecificConfig._length' field value
     */
    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;

    /**
     * String representation of the property 'vendorSpecificConfig.length' field value
     */
    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
    /**
     * Like HOST_, this is rooted at the unindexed array path ".vendorSpecificConfig".
     */
    public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;

    /**
     * String representation of the property 'contact' field value
     */
    public final String CONTACT;
    public final DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO CONTACT_;

    /**
     * String representation of the property 'switchIpAddress' field value
     */
    public final String SWITCH_IP_ADDRESS;

    /**
     * String representation of the property 'defaultProxySwitchMaxNumPorts' field value
     */
    public final String DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS;

    /**
     * String representation of the property 'infrastructureTrafficResourceConfig' field value
     */
    public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG;

    /**
     * String representation of the property 'infrastructureTrafficResourceConfig._length' field value
     */
    public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_;

    /**
     * String representation of the property 'infrastructureTrafficResourceConfig.length' field value
     */
    public final String INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
    /**
     * This shares its type with NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_. The two differ only by
     * the property name in their base path.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_;

    /**
     * String representation of the property 'netResourcePoolTrafficResourceConfig' field value
     */
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG;

    /**
     * String representation of the property 'netResourcePoolTrafficResourceConfig._length' field value
     */
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_;

    /**
     * String representation of the property 'netResourcePoolTrafficResourceConfig.length' field value
     */
    public final String NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC;
    /**
     * Its paths differ from INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_ only in the property segment
     * after the base.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_;

    /**
     * String representation of the property 'networkResourceControlVersion' field value
     */
    public final String NETWORK_RESOURCE_CONTROL_VERSION;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC(String INSTANCE_PATH_) {
        // Each path is the base path plus a dot and the property name. A null base becomes the
        // text "null" under Java string concatenation, and an empty base yields ".dynamicType".
        // Nothing here checks the argument.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.CONFIG_VERSION = INSTANCE_PATH_ + ".configVersion";
        this.NAME = INSTANCE_PATH_ + ".name";
        this.NUM_STANDALONE_PORTS = INSTANCE_PATH_ + ".numStandalonePorts";
        this.MAX_PORTS = INSTANCE_PATH_ + ".maxPorts";
        this.UPLINK_PORT_POLICY = INSTANCE_PATH_ + ".uplinkPortPolicy";
        // Child constant objects are built eagerly, so constructing this class also builds every
        // nested constant tree below it.
        this.UPLINK_PORT_POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY(INSTANCE_PATH_ + ".uplinkPortPolicy");
        this.UPLINK_PORTGROUP = INSTANCE_PATH_ + ".uplinkPortgroup";
        // Array properties get three paths: the array itself, "._length" and ".length". For base
        // "cfg" these are "cfg.uplinkPortgroup", "cfg.uplinkPortgroup._length" and
        // "cfg.uplinkPortgroup.length".
        this.UPLINK_PORTGROUP_LENGTH_ = INSTANCE_PATH_ + ".uplinkPortgroup._length";
        this.UPLINK_PORTGROUP_LENGTH_PC = INSTANCE_PATH_ + ".uplinkPortgroup.length";
        this.DEFAULT_PORT_CONFIG = INSTANCE_PATH_ + ".defaultPortConfig";
        this.DEFAULT_PORT_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(INSTANCE_PATH_ + ".defaultPortConfig");
        this.HOST = INSTANCE_PATH_ + ".host";
        this.HOST_LENGTH_ = INSTANCE_PATH_ + ".host._length";
        this.HOST_LENGTH_PC = INSTANCE_PATH_ + ".host.length";
        this.HOST_ = new HOST_MEMBER_CONFIG_SPEC(INSTANCE_PATH_ + ".host");
        this.EXTENSION_KEY = INSTANCE_PATH_ + ".extensionKey";
        this.DESCRIPTION = INSTANCE_PATH_ + ".description";
        this.POLICY = INSTANCE_PATH_ + ".policy";
        this.POLICY_ = new DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY(INSTANCE_PATH_ + ".policy");
        this.VENDOR_SPECIFIC_CONFIG = INSTANCE_PATH_ + ".vendorSpecificConfig";
        this.VENDOR_SPECIFIC_CONFIG_LENGTH_ = INSTANCE_PATH_ + ".vendorSpecificConfig._length";
        this.VENDOR_SPECIFIC_CONFIG_LENGTH_PC = INSTANCE_PATH_ + ".vendorSpecificConfig.length";
        this.VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(INSTANCE_PATH_ + ".vendorSpecificConfig");
        this.CONTACT = INSTANCE_PATH_ + ".contact";
        this.CONTACT_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONTACT_INFO(INSTANCE_PATH_ + ".contact");
        this.SWITCH_IP_ADDRESS = INSTANCE_PATH_ + ".switchIpAddress";
        this.DEFAULT_PROXY_SWITCH_MAX_NUM_PORTS = INSTANCE_PATH_ + ".defaultProxySwitchMaxNumPorts";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG = INSTANCE_PATH_ + ".infrastructureTrafficResourceConfig";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = INSTANCE_PATH_ + ".infrastructureTrafficResourceConfig._length";
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = INSTANCE_PATH_ + ".infrastructureTrafficResourceConfig.length";
        // With base "cfg", ALLOCATION_INFO_.LIMIT on this child resolves to
        // "cfg.infrastructureTrafficResourceConfig.allocationInfo.limit".
        this.INFRASTRUCTURE_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(INSTANCE_PATH_ + ".infrastructureTrafficResourceConfig");
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG = INSTANCE_PATH_ + ".netResourcePoolTrafficResourceConfig";
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_ = INSTANCE_PATH_ + ".netResourcePoolTrafficResourceConfig._length";
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_LENGTH_PC = INSTANCE_PATH_ + ".netResourcePoolTrafficResourceConfig.length";
        // This has the same type as the field above but is rooted at a different property, so no
        // path from one tree equals a path from the other.
        this.NET_RESOURCE_POOL_TRAFFIC_RESOURCE_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(INSTANCE_PATH_ + ".netResourcePoolTrafficResourceConfig");
        this.NETWORK_RESOURCE_CONTROL_VERSION = INSTANCE_PATH_ + ".networkResourceControlVersion";
    }
}
