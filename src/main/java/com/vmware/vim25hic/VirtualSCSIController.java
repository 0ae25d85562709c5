package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualSCSIController", propOrder = {
    "hotAddRemove",
    "sharedBus",
    "scsiCtlrUnitNumber"
})
public class VirtualSCSIController
    extends VirtualController
{

    protected Boolean hotAddRemove;
    @XmlElement(required = true)
    protected VirtualSCSISharing sharedBus;
    protected Integer scsiCtlrUnitNumber;

    public Boolean isHotAddRemove() {
        return hotAddRemove;
    }

    public void setHotAddRemove(Boolean value) {
        this.hotAddRemove = value;
    }

    public VirtualSCSISharing getSharedBus() {
        return sharedBus;
    }

    public void setSharedBus(VirtualSCSISharing value) {
        this.sharedBus = value;
    }

    public Integer getScsiCtlrUnitNumber() {
        return scsiCtlrUnitNumber;
    }

    public void setScsiCtlrUnitNumber(Integer value) {
        this.scsiCtlrUnitNumber = value;
    }

}
