package com.vmware.vim.constants.vim.host;

/**
 * Name resolution configuration on an ESX host system.
 */
public final class DNS_CONFIG {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDnsConfig";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDnsConfig";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code dhcp} property.
     */
    public final String DHCP;

    /**
     * Path to the {@code virtualNicDevice} property.
     */
    public final String VIRTUAL_NIC_DEVICE;

    /**
     * Path to the {@code ipv6VirtualNicDevice} property.
     */
    public final String IPV6VIRTUAL_NIC_DEVICE;

    /**
     * Path to the {@code hostName} property.
     */
    public final String HOST_NAME;

    /**
     * Path to the {@code domainName} property.
     */
    public final String DOMAIN_NAME;

    /**
     * Path to the {@code address} property.
     */
    public final String ADDRESS;

    /**
     * Length of the {@code address} property.
     */
    public final String ADDRESS_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code address} property.
     */
    public final String ADDRESS_LENGTH_PC;

    /**
     * Path to the {@code searchDomain} property.
     */
    public final String SEARCH_DOMAIN;

    /**
     * Length of the {@code searchDomain} property.
     */
    public final String SEARCH_DOMAIN_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code searchDomain} property.
     */
    public final String SEARCH_DOMAIN_LENGTH_PC;

    /**
     * Paths are startingPath plus the property name, so "d" gives "d.hostName" and
     * "d.ipv6VirtualNicDevice". The suffixes keep the property's own spelling, which the constant
     * names do not. If startingPath is null, Java concatenation yields paths like "null.dhcp".
     */
    public DNS_CONFIG(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        DHCP = startingPath + ".dhcp";
        VIRTUAL_NIC_DEVICE = startingPath + ".virtualNicDevice";
        IPV6VIRTUAL_NIC_DEVICE = startingPath + ".ipv6VirtualNicDevice";
        HOST_NAME = startingPath + ".hostName";
        DOMAIN_NAME = startingPath + ".domainName";
        ADDRESS = startingPath + ".address";
        // address is an array, so it gets "d.address._length" and "d.address.length". No element
        // helper is built for it.
        ADDRESS_LENGTH_ = ADDRESS + "._length";
        ADDRESS_LENGTH_PC = ADDRESS + ".length";
        SEARCH_DOMAIN = startingPath + ".searchDomain";
        // searchDomain follows the same two-length-path rule, giving "d.searchDomain._length" and
        // "d.searchDomain.length".
        SEARCH_DOMAIN_LENGTH_ = SEARCH_DOMAIN + "._length";
        SEARCH_DOMAIN_LENGTH_PC = SEARCH_DOMAIN + ".length";
    }
}
