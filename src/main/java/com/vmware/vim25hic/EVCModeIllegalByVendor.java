package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCModeIllegalByVendor", propOrder = {
    "clusterCPUVendor",
    "modeCPUVendor"
})
public class EVCModeIllegalByVendor
    extends EVCConfigFault
{

    @XmlElement(required = true)
    protected String clusterCPUVendor;
    @XmlElement(required = true)
    protected String modeCPUVendor;

    public String getClusterCPUVendor() {
        return clusterCPUVendor;
    }

    public void setClusterCPUVendor(String value) {
        this.clusterCPUVendor = value;
    }

    public String getModeCPUVendor() {
        return modeCPUVendor;
    }

    public void setModeCPUVendor(String value) {
        this.modeCPUVendor = value;
    }

}
