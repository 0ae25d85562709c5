package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailedCPUVendor", propOrder = {
    "clusterCPUVendor",
    "hostCPUVendor"
})
public class EVCAdmissionFailedCPUVendor
    extends EVCAdmissionFailed
{

    @XmlElement(required = true)
    protected String clusterCPUVendor;
    @XmlElement(required = true)
    protected String hostCPUVendor;

    public String getClusterCPUVendor() {
        return clusterCPUVendor;
    }

    public void setClusterCPUVendor(String value) {
        this.clusterCPUVendor = value;
    }

    public String getHostCPUVendor() {
        return hostCPUVendor;
    }

    public void setHostCPUVendor(String value) {
        this.hostCPUVendor = value;
    }

}
