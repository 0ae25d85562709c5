package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUnresolvedVmfsVolume", propOrder = {
    "vmfsLabel",
    "vmfsUuid",
    "totalBlocks"
})
public class HostUnresolvedVmfsVolume
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vmfsLabel;
    @XmlElement(required = true)
    protected String vmfsUuid;
    protected int totalBlocks;

    public String getVmfsLabel() {
        return vmfsLabel;
    }

    public void setVmfsLabel(String value) {
        this.vmfsLabel = value;
    }

    public String getVmfsUuid() {
        return vmfsUuid;
    }

    public void setVmfsUuid(String value) {
        this.vmfsUuid = value;
    }

    public int getTotalBlocks() {
        return totalBlocks;
    }

    public void setTotalBlocks(int value) {
        this.totalBlocks = value;
    }

}
