package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSCreateSpec", propOrder = {
    "port",
    "portgroup",
    "productSpec"
})
public class HostDVSCreateSpec
    extends HostDVSConfigSpec
{

    protected List<HostDVSPortData> port;
    protected List<HostDVPortgroupConfigSpec> portgroup;
    @XmlElement(required = true)
    protected DistributedVirtualSwitchProductSpec productSpec;

    public List<HostDVSPortData> getPort() {
        if (port == null) {
            port = new ArrayList<HostDVSPortData>();
        }
        return this.port;
    }

    public List<HostDVPortgroupConfigSpec> getPortgroup() {
        if (portgroup == null) {
            portgroup = new ArrayList<HostDVPortgroupConfigSpec>();
        }
        return this.portgroup;
    }

    public DistributedVirtualSwitchProductSpec getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(DistributedVirtualSwitchProductSpec value) {
        this.productSpec = value;
    }

}
