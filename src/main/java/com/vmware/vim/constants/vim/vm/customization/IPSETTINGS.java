/*
 * Builds the property paths of a CustomizationIPSettings under a key. Scalar fields get one path
 * each. The gateway and DNS server lists also get "._length" and ".length" paths. The ip and
 * ipV6Spec fields each come with a nested object built from the same prefix, so its paths continue
 * the string form.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IPSETTINGS
{
    public static final String NS_TYPE_ = "vim25:CustomizationIPSettings";

    public static final String TYPE_ = "CustomizationIPSettings";

    public final String DYNAMIC_TYPE;

    public final String IP;

    /**
     * Built from key plus ".ip", so key "s" gives IP_.DYNAMIC_TYPE "s.ip.dynamicType", which
     * extends the IP path.
     */
    public final IP_GENERATOR IP_;

    public final String SUBNET_MASK;

    public final String GATEWAY;

    public final String GATEWAY_LENGTH_;

    public final String GATEWAY_LENGTH_PC;

    public final String IP_V6SPEC;

    /**
     * Nests a further level: for key "s", IP_V6SPEC_.IP_.DYNAMIC_TYPE is
     * "s.ipV6Spec.ip.dynamicType".
     */
    public final IPSETTINGS_IP_V6ADDRESS_SPEC IP_V6SPEC_;

    public final String DNS_SERVER_LIST;

    public final String DNS_SERVER_LIST_LENGTH_;

    public final String DNS_SERVER_LIST_LENGTH_PC;

    public final String DNS_DOMAIN;

    public final String PRIMARY_WINS;

    public final String SECONDARY_WINS;

    public final String NET_BIOS;

    /**
     * A nested object's paths depend only on the key given here. If a suffix is changed, the
     * String field and the nested object that share it must keep the same text.
     */
    public IPSETTINGS(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.IP = key + ".ip";
        this.IP_ = new IP_GENERATOR(key + ".ip");
        this.SUBNET_MASK = key + ".subnetMask";
        this.GATEWAY = key + ".gateway";
        this.GATEWAY_LENGTH_ = key + ".gateway._length";
        this.GATEWAY_LENGTH_PC = key + ".gateway.length";
        this.IP_V6SPEC = key + ".ipV6Spec";
        this.IP_V6SPEC_ = new IPSETTINGS_IP_V6ADDRESS_SPEC(key + ".ipV6Spec");
        this.DNS_SERVER_LIST = key + ".dnsServerList";
        this.DNS_SERVER_LIST_LENGTH_ = key + ".dnsServerList._length";
        this.DNS_SERVER_LIST_LENGTH_PC = key + ".dnsServerList.length";
        this.DNS_DOMAIN = key + ".dnsDomain";
        this.PRIMARY_WINS = key + ".primaryWINS";
        this.SECONDARY_WINS = key + ".secondaryWINS";
        this.NET_BIOS = key + ".netBIOS";
    }
}
