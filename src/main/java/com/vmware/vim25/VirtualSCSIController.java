package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualSCSIController", propOrder = {
    "hotAddRemove",
    "scsiCtlrUnitNumber"
})
public class VirtualSCSIController
    extends VirtualController
{

    protected Boolean hotAddRemove;
    protected Integer scsiCtlrUnitNumber;

    public Boolean isHotAddRemove() {
        return hotAddRemove;
    }

    public void setHotAddRemove(Boolean value) {
        this.hotAddRemove = value;
    }

    public Integer getScsiCtlrUnitNumber() {
        return scsiCtlrUnitNumber;
    }

    public void setScsiCtlrUnitNumber(Integer value) {
        this.scsiCtlrUnitNumber = value;
    }

}
