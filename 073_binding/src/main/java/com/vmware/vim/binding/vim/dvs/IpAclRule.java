package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("IpAclRule")
@data
@propertyOrder({
    "sequence",
    "action",
    "ruleType",
    "sourceIp",
    "sourcePort",
    "destIp",
    "destPort"
})
public interface IpAclRule extends DynamicData {

    /**
     * Enum for various ACL rule types
     */
    @versionClass(dev.class)
    @wsdlName("VMwareIpAclRuleType")
    public enum IpAclRuleType {

        /**
         * These constant names match the strings listed in the ruleType doc. Keep the two in step
         * when adding or renaming a constant.
         */
        ipv4,
        ipv6,
        tcp,
        udp,
        icmp,
        icmpv6,
        igmp;

    }


    // Address match. ipAddress and prefixLength may be absent, but comparator is always required.
    @versionClass(dev.class)
    @data
    @wsdlName("IpAclIpConfig")
    @propertyOrder({
        "ipAddress",
        "prefixLength",
        "comparator",
    })
    public static interface IpConfig extends DynamicData {

        @optional
        @versionClass(dev.class)
        String getIpAddress();

        @optional
        @versionClass(dev.class)
        void setIpAddress(String ipAddress);

        // Boxed Integer, so null can mean that no prefix length was given.
        @optional
        @versionClass(dev.class)
        Integer getPrefixLength();

        @optional
        @versionClass(dev.class)
        void setPrefixLength(Integer prefixLength);

        // This is not @optional, unlike the address and prefix length.
        @versionClass(dev.class)
        String getComparator();

        @versionClass(dev.class)
        void setComparator(String comparator);

    }


    // Port range from startPortId to endPortId. Either end may be null, but comparator is
    // required.
    @versionClass(dev.class)
    @data
    @wsdlName("IpAclPortConfig")
    @propertyOrder({
        "startPortId",
        "endPortId",
        "comparator",
    })
    public static interface PortConfig extends DynamicData {

        // Boxed Integer, so null can mean that no start port was given.
        @optional
        @versionClass(dev.class)
        Integer getStartPortId();

        @optional
        @versionClass(dev.class)
        void setStartPortId(Integer portId);

        @optional
        @versionClass(dev.class)
        Integer getEndPortId();

        @optional
        @versionClass(dev.class)
        void setEndPortId(Integer portId);

        @versionClass(dev.class)
        String getComparator();

        @versionClass(dev.class)
        void setComparator(String comparator);

    }


    /**
     * Rule sequence number
     */
    @versionClass(dev.class)
    int getSequence();

    /**
     * Rule sequence number
     */
    @versionClass(dev.class)
    void setSequence(int sequence);

    /**
     * Action of the rule
     */
    @versionClass(dev.class)
    String getAction();

    /**
     * Action of the rule
     */
    @versionClass(dev.class)
    void setAction(String action);

    /**
     * ACL rule type, valid value can be "ipv4, ipv6, tcp, udp, icmp, icmpv6, igmp"
     * @see IpAclRule.IpAclRuleType
     */
    @versionClass(dev.class)
    String getRuleType();

    /**
     * ACL rule type, valid value can be "ipv4, ipv6, tcp, udp, icmp, icmpv6, igmp"
     * @see IpAclRule.IpAclRuleType
     */
    @versionClass(dev.class)
    void setRuleType(String ruleType);

    /**
     * source IP address and related comparator
     * @see IpAclRule.IpConfig
     */
    @versionClass(dev.class)
    IpConfig getSourceIp();

    /**
     * source IP address and related comparator
     * @see IpAclRule.IpConfig
     */
    @versionClass(dev.class)
    void setSourceIp(IpConfig sourceIp);

    /**
     * source port and related comparator
     * @see IpAclRule.PortConfig
     */
    @optional
    @versionClass(dev.class)
    PortConfig getSourcePort();

    /**
     * source port and related comparator
     * @see IpAclRule.PortConfig
     */
    @optional
    @versionClass(dev.class)
    void setSourcePort(PortConfig sourcePort);

    /**
     * destination IP address and related comparator
     * @see IpAclRule.IpConfig
     */
    @versionClass(dev.class)
    IpConfig getDestIp();

    /**
     * destination IP address and related comparator
     * @see IpAclRule.IpConfig
     */
    @versionClass(dev.class)
    void setDestIp(IpConfig destIp);

    /**
     * destination port and related comparator
     * @see IpAclRule.PortConfig
     */
    @optional
    @versionClass(dev.class)
    PortConfig getDestPort();

    /**
     * destination port and related comparator
     * @see IpAclRule.PortConfig
     */
    @optional
    @versionClass(dev.class)
    void setDestPort(PortConfig destPort);

}
