/*
 * Describes the result of a network health check against one peer: who the peer is, which
 * interfaces were used, ping success percentages, the largest latency seen, and whether both ends
 * share an IP subnet. Each property is a get/set pair listed in @propertyOrder. Every accessor
 * here is marked @optional and returns a boxed type, so any field can read back as null. Callers
 * must check for null before unboxing.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanNetworkPeerHealthResult")
@data
@propertyOrder({
    "peer",
    "peerHostname",
    "peerVmknicName",
    "smallPingTestSuccessPct",
    "largePingTestSuccessPct",
    "maxLatencyUs",
    "onSameIpSubnet",
    "sourceVmknicName"
})
public interface VsanNetworkPeerHealthResult extends DynamicData {
    @optional
    @versionClass(version9.class)
    java.lang.String getPeer();

    @optional
    @versionClass(version9.class)
    void setPeer(java.lang.String peer);

    @optional
    @versionClass(version9.class)
    java.lang.String getPeerHostname();

    @optional
    @versionClass(version9.class)
    void setPeerHostname(java.lang.String peerHostname);

    @optional
    @versionClass(version9.class)
    java.lang.String getPeerVmknicName();

    @optional
    @versionClass(version9.class)
    void setPeerVmknicName(java.lang.String peerVmknicName);

    // The two ping results are separate nullable Integers. Writing getSmallPingTestSuccessPct()
    // straight into an int throws NullPointerException when it is unset.
    @optional
    @versionClass(version9.class)
    java.lang.Integer getSmallPingTestSuccessPct();

    @optional
    @versionClass(version9.class)
    void setSmallPingTestSuccessPct(java.lang.Integer smallPingTestSuccessPct);

    @optional
    @versionClass(version9.class)
    java.lang.Integer getLargePingTestSuccessPct();

    @optional
    @versionClass(version9.class)
    void setLargePingTestSuccessPct(java.lang.Integer largePingTestSuccessPct);

    // Latency is a Long, unlike the Integer percentages, so assign it to long after a null check
    // rather than narrowing it to int.
    @optional
    @versionClass(version9.class)
    java.lang.Long getMaxLatencyUs();

    @optional
    @versionClass(version9.class)
    void setMaxLatencyUs(java.lang.Long maxLatencyUs);

    // isOnSameIpSubnet and getOnSameIpSubnet both return the same Boolean property, and only the
    // "is" form is deprecated. New code should call getOnSameIpSubnet, which pairs with
    // setOnSameIpSubnet.
    @Deprecated
    @optional
    @versionClass(version9.class)
    java.lang.Boolean isOnSameIpSubnet();

    @optional
    @versionClass(version9.class)
    java.lang.Boolean getOnSameIpSubnet();

    @optional
    @versionClass(version9.class)
    void setOnSameIpSubnet(java.lang.Boolean onSameIpSubnet);

    @optional
    @versionClass(version9.class)
    java.lang.String getSourceVmknicName();

    @optional
    @versionClass(version9.class)
    void setSourceVmknicName(java.lang.String sourceVmknicName);
}
