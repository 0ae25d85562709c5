package com.vmware.vim.constants.vim.host;

/**
 * Name resolution configuration on an ESX host system.
 */
public final class DNS_CONFIG_SPEC {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDnsConfigSpec";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDnsConfigSpec";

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
     * Path to the {@code virtualNicConnection} property.
     */
    public final String VIRTUAL_NIC_CONNECTION;

    /**
     * Path to the {@code virtualNicConnection} property.
     */
    public final VIRTUAL_NIC_CONNECTION VIRTUAL_NIC_CONNECTION_;

    /**
     * Path to the {@code virtualNicConnectionV6} property.
     */
    public final String VIRTUAL_NIC_CONNECTION_V6;

    /**
     * Path to the {@code virtualNicConnectionV6} property.
     */
    public final VIRTUAL_NIC_CONNECTION VIRTUAL_NIC_CONNECTION_V6_;

    /**
     * Gives the same paths as DNS_CONFIG under the same startingPath, plus the two virtual NIC
     * connection helpers. For example, "d" gives "d.dhcp" and "d.domainName" in both classes.
     */
    public DNS_CONFIG_SPEC(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        DHCP = startingPath + ".dhcp";
        VIRTUAL_NIC_DEVICE = startingPath + ".virtualNicDevice";
        IPV6VIRTUAL_NIC_DEVICE = startingPath + ".ipv6VirtualNicDevice";
        HOST_NAME = startingPath + ".hostName";
        DOMAIN_NAME = startingPath + ".domainName";
        ADDRESS = startingPath + ".address";
        // Arrays get both "._length" and ".length" paths, e.g. "d.address._length" and
        // "d.address.length".
        ADDRESS_LENGTH_ = ADDRESS + "._length";
        ADDRESS_LENGTH_PC = ADDRESS + ".length";
        SEARCH_DOMAIN = startingPath + ".searchDomain";
        SEARCH_DOMAIN_LENGTH_ = SEARCH_DOMAIN + "._length";
        SEARCH_DOMAIN_LENGTH_PC = SEARCH_DOMAIN + ".length";
        VIRTUAL_NIC_CONNECTION = startingPath + ".virtualNicConnection";
        String virtualNicConnectionPath_ = VIRTUAL_NIC_CONNECTION;
        // Here VIRTUAL_NIC_CONNECTION names both a field and its type. Because new takes a type
        // name, this still builds the helper class and does not touch the field.
        VIRTUAL_NIC_CONNECTION_ = new VIRTUAL_NIC_CONNECTION(virtualNicConnectionPath_);
        VIRTUAL_NIC_CONNECTION_V6 = startingPath + ".virtualNicConnectionV6";
        String virtualNicConnectionV6Path_ = VIRTUAL_NIC_CONNECTION_V6;
        // The V6 helper uses the same type but is rooted at its own path. Its paths sit under
        // "d.virtualNicConnectionV6", apart from those under "d.virtualNicConnection".
        VIRTUAL_NIC_CONNECTION_V6_ = new VIRTUAL_NIC_CONNECTION(virtualNicConnectionV6Path_);
    }
}
