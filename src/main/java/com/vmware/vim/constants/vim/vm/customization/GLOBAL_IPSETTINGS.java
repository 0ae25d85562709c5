/*
 * Builds the property paths of a CustomizationGlobalIPSettings under a key. Each of its two list
 * fields gets a base path plus two length paths.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class GLOBAL_IPSETTINGS
{
    public static final String NS_TYPE_ = "vim25:CustomizationGlobalIPSettings";

    public static final String TYPE_ = "CustomizationGlobalIPSettings";

    public final String DYNAMIC_TYPE;

    public final String DNS_SUFFIX_LIST;

    /**
     * The "._length" and ".length" variants differ only in that underscore. For key "g", they are
     * "g.dnsSuffixList._length" and "g.dnsSuffixList.length".
     */
    public final String DNS_SUFFIX_LIST_LENGTH_;

    public final String DNS_SUFFIX_LIST_LENGTH_PC;

    public final String DNS_SERVER_LIST;

    public final String DNS_SERVER_LIST_LENGTH_;

    public final String DNS_SERVER_LIST_LENGTH_PC;

    public GLOBAL_IPSETTINGS(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.DNS_SUFFIX_LIST = key + ".dnsSuffixList";
        this.DNS_SUFFIX_LIST_LENGTH_ = key + ".dnsSuffixList._length";
        this.DNS_SUFFIX_LIST_LENGTH_PC = key + ".dnsSuffixList.length";
        this.DNS_SERVER_LIST = key + ".dnsServerList";
        this.DNS_SERVER_LIST_LENGTH_ = key + ".dnsServerList._length";
        this.DNS_SERVER_LIST_LENGTH_PC = key + ".dnsServerList.length";
    }
}
