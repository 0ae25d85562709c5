/*
 * Holds dotted path strings for one IP pool config segment, each formed in the constructor by
 * appending a property name to the given prefix. IP_POOL creates two instances of it, under
 * ".ipv4Config" and ".ipv6Config".
 */
package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The IpPoolIpPoolConfigInfo data object type represents a single
 * "virtual" segment of IP addresses in the pool, including
 * (optional) DNS servers.
 */
public final class IP_POOL_IP_POOL_CONFIG_INFO {
    final public String DYNAMIC_TYPE;
    final public String SUBNET_ADDRESS;
    final public String NETMASK;
    final public String GATEWAY;
    final public String RANGE;
    final public String DNS;
    /**
     * Only dns is handled as an array here, so it alone gets both a "._length" and a ".length"
     * path.
     */
    final public String DNS_LENGTH_;
    final public String DNS_LENGTH_PC;
    final public String DHCP_SERVER_AVAILABLE;
    final public String IP_POOL_ENABLED;

    final public static  String NS_TYPE_ = "vim25:IpPoolIpPoolConfigInfo";
    final public static  String TYPE_  = "IpPoolIpPoolConfigInfo";

    /**
     * For instance, the prefix "pool.ipv4Config" yields the NETMASK path
     * "pool.ipv4Config.netmask".
     */
    public IP_POOL_IP_POOL_CONFIG_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        SUBNET_ADDRESS = genericPath+".subnetAddress";
        NETMASK = genericPath+".netmask";
        GATEWAY = genericPath+".gateway";
        RANGE = genericPath+".range";
        DNS = genericPath+".dns";
        DNS_LENGTH_ = genericPath+".dns._length";
        DNS_LENGTH_PC = genericPath+".dns.length";
        DHCP_SERVER_AVAILABLE = genericPath+".dhcpServerAvailable";
        IP_POOL_ENABLED = genericPath+".ipPoolEnabled";
    }
}
