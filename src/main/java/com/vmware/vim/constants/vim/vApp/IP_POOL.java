package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The IpPool data object type contains configuration parameters
 * of an IP pool which can be associated with vApp containers'
 * network(s).
 */
public final class IP_POOL {
    final public String DYNAMIC_TYPE;
    final public String ID;
    final public String NAME;

    /**
     * <p><b>ipv4Config</b> - Data type: IP_POOL_IP_POOL_CONFIG_INFO, Name of the element:
     * ipv4Config or?/
     */
    final public String IPV4CONFIG;

    /**
     * <p><b>Ipv4Config</b> all members are not equals null by default - Data type: IP_POOL_IP_POOL_CONFIG_INFO, Name of the element:
     * ipv4Config or?/
     */
    final public IP_POOL_IP_POOL_CONFIG_INFO IPV4CONFIG_;

    /**
     * <p><b>ipv6Config</b> - Data type: IP_POOL_IP_POOL_CONFIG_INFO, Name of the element:
     * ipv6Config or?/
     */
    final public String IPV6CONFIG;

    /**
     * <p><b>Ipv6Config</b> all members are not equals null by default - Data type: IP_POOL_IP_POOL_CONFIG_INFO, Name of the element:
     * ipv6Config or?/
     */
    final public IP_POOL_IP_POOL_CONFIG_INFO IPV6CONFIG_;

    final public String DNS_DOMAIN;
    final public String DNS_SEARCH_PATH;
    final public String HOST_PREFIX;
    final public String HTTP_PROXY;
    /**
     * networkAssociation has two length paths plus a nested IP_POOL_ASSOCIATION whose paths carry
     * no index.
     */
    final public String NETWORK_ASSOCIATION;
    final public String NETWORK_ASSOCIATION_LENGTH_;
    final public String NETWORK_ASSOCIATION_LENGTH_PC;

    /**
     * <p><b>NetworkAssociation</b> all members are not equals null by default - Data type: IP_POOL_ASSOCIATION, Name of the element:
     * networkAssociation or?/
     */
    final public IP_POOL_ASSOCIATION NETWORK_ASSOCIATION_;

    /**
     * These four are leaf paths only, and no length paths are generated for them.
     */
    final public String AVAILABLE_IPV4ADDRESSES;
    final public String AVAILABLE_IPV6ADDRESSES;
    final public String ALLOCATED_IPV4ADDRESSES;
    final public String ALLOCATED_IPV6ADDRESSES;

    /**
     * NS_TYPE_ must stay "vim25:" followed by TYPE_.
     */
    final public static  String NS_TYPE_ = "vim25:IpPool";
    final public static  String TYPE_  = "IpPool";

    /**
     * Example with prefix "pool": IPV4CONFIG_.NETMASK is "pool.ipv4Config.netmask" and
     * IPV6CONFIG_.NETMASK is "pool.ipv6Config.netmask".
     */
    public IP_POOL(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        ID = genericPath+".id";
        NAME = genericPath+".name";
        IPV4CONFIG = genericPath+".ipv4Config";
        // IPV4CONFIG_ and IPV6CONFIG_ share one class and differ only by prefix, so the two
        // prefixes must stay distinct.
        IPV4CONFIG_ = new IP_POOL_IP_POOL_CONFIG_INFO(genericPath+".ipv4Config");
        IPV6CONFIG = genericPath+".ipv6Config";
        IPV6CONFIG_ = new IP_POOL_IP_POOL_CONFIG_INFO(genericPath+".ipv6Config");
        DNS_DOMAIN = genericPath+".dnsDomain";
        DNS_SEARCH_PATH = genericPath+".dnsSearchPath";
        HOST_PREFIX = genericPath+".hostPrefix";
        HTTP_PROXY = genericPath+".httpProxy";
        NETWORK_ASSOCIATION = genericPath+".networkAssociation";
        NETWORK_ASSOCIATION_LENGTH_ = genericPath+".networkAssociation._length";
        NETWORK_ASSOCIATION_LENGTH_PC = genericPath+".networkAssociation.length";
        NETWORK_ASSOCIATION_ = new IP_POOL_ASSOCIATION(genericPath+".networkAssociation");
        AVAILABLE_IPV4ADDRESSES = genericPath+".availableIpv4Addresses";
        AVAILABLE_IPV6ADDRESSES = genericPath+".availableIpv6Addresses";
        ALLOCATED_IPV4ADDRESSES = genericPath+".allocatedIpv4Addresses";
        ALLOCATED_IPV6ADDRESSES = genericPath+".allocatedIpv6Addresses";
    }
}
