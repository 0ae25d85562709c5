/*
 * JAXB-bound read-side IP configuration: a list of address entries, an optional DHCP config and an
 * optional autoconfiguration flag, serialized in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpConfigInfo", propOrder = {
    "ipAddress",
    "dhcp",
    "autoConfigurationEnabled"
})
public class NetIpConfigInfo
    extends DynamicData
    implements Serializable
{

    protected List<NetIpConfigInfoIpAddress> ipAddress;
    protected NetDhcpConfigInfo dhcp;
    protected Boolean autoConfigurationEnabled;

    // Lazily creates an empty ArrayList on first call and returns the live list; callers add
    // addresses to it directly, since there is no setter.
    public List<NetIpConfigInfoIpAddress> getIpAddress() {
        if (ipAddress == null) {
            ipAddress = new ArrayList<NetIpConfigInfoIpAddress>();
        }
        return this.ipAddress;
    }

    public NetDhcpConfigInfo getDhcp() {
        return dhcp;
    }

    public void setDhcp(NetDhcpConfigInfo value) {
        this.dhcp = value;
    }

    // A boxed Boolean, so a null return means the element was absent, which is distinct from
    // false.
    public Boolean isAutoConfigurationEnabled() {
        return autoConfigurationEnabled;
    }

    public void setAutoConfigurationEnabled(Boolean value) {
        this.autoConfigurationEnabled = value;
    }

}
