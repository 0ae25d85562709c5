package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualSCSIControllerOption", propOrder = {
    "sharing",
    "defaultSharedIndex",
    "hotAddRemove",
    "scsiCtlrUnitNumber"
})
public class VirtualSCSIControllerOption
    extends VirtualControllerOption
{

    protected List<VirtualSCSISharing> sharing;
    protected int defaultSharedIndex;
    @XmlElement(required = true)
    protected BoolOption hotAddRemove;
    protected int scsiCtlrUnitNumber;

    public List<VirtualSCSISharing> getSharing() {
        if (sharing == null) {
            sharing = new ArrayList<VirtualSCSISharing>();
        }
        return this.sharing;
    }

    public int getDefaultSharedIndex() {
        return defaultSharedIndex;
    }

    public void setDefaultSharedIndex(int value) {
        this.defaultSharedIndex = value;
    }

    public BoolOption getHotAddRemove() {
        return hotAddRemove;
    }

    public void setHotAddRemove(BoolOption value) {
        this.hotAddRemove = value;
    }

    public int getScsiCtlrUnitNumber() {
        return scsiCtlrUnitNumber;
    }

    public void setScsiCtlrUnitNumber(int value) {
        this.scsiCtlrUnitNumber = value;
    }

}
