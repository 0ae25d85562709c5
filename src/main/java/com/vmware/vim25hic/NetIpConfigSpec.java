/*
 * JAXB-bound IP configuration spec mirroring NetIpConfigInfo's shape, but its list holds address
 * specs and its DHCP field is a spec type; the three elements serialize in the order listed.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpConfigSpec", propOrder = {
    "ipAddress",
    "dhcp",
    "autoConfigurationEnabled"
})
public class NetIpConfigSpec
    extends DynamicData
    implements Serializable
{

    protected List<NetIpConfigSpecIpAddressSpec> ipAddress;
    protected NetDhcpConfigSpec dhcp;
    protected Boolean autoConfigurationEnabled;

    // Lazily creates an empty ArrayList on first call and returns the live list; callers add
    // entries to it directly, since there is no setter.
    public List<NetIpConfigSpecIpAddressSpec> getIpAddress() {
        if (ipAddress == null) {
            ipAddress = new ArrayList<NetIpConfigSpecIpAddressSpec>();
        }
        return this.ipAddress;
    }

    public NetDhcpConfigSpec getDhcp() {
        return dhcp;
    }

    public void setDhcp(NetDhcpConfigSpec value) {
        this.dhcp = value;
    }

    // A boxed Boolean, so null omits the element, whereas false is written out.
    public Boolean isAutoConfigurationEnabled() {
        return autoConfigurationEnabled;
    }

    public void setAutoConfigurationEnabled(Boolean value) {
        this.autoConfigurationEnabled = value;
    }

}
