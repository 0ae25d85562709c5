package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmDiskFileQueryFlags", propOrder = {
    "diskType",
    "capacityKb",
    "hardwareVersion",
    "controllerType",
    "diskExtents",
    "thin"
})
public class VmDiskFileQueryFlags
    extends DynamicData
{

    protected boolean diskType;
    protected boolean capacityKb;
    protected boolean hardwareVersion;
    protected Boolean controllerType;
    protected Boolean diskExtents;
    protected Boolean thin;

    public boolean isDiskType() {
        return diskType;
    }

    public void setDiskType(boolean value) {
        this.diskType = value;
    }

    public boolean isCapacityKb() {
        return capacityKb;
    }

    public void setCapacityKb(boolean value) {
        this.capacityKb = value;
    }

    public boolean isHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(boolean value) {
        this.hardwareVersion = value;
    }

    public Boolean isControllerType() {
        return controllerType;
    }

    public void setControllerType(Boolean value) {
        this.controllerType = value;
    }

    public Boolean isDiskExtents() {
        return diskExtents;
    }

    public void setDiskExtents(Boolean value) {
        this.diskExtents = value;
    }

    public Boolean isThin() {
        return thin;
    }

    public void setThin(Boolean value) {
        this.thin = value;
    }

}
