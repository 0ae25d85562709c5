package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmDiskFileInfo", propOrder = {
    "diskType",
    "capacityKb",
    "hardwareVersion",
    "controllerType",
    "diskExtents",
    "thin"
})
public class VmDiskFileInfo
    extends FileInfo
{

    protected String diskType;
    protected Long capacityKb;
    protected Integer hardwareVersion;
    protected String controllerType;
    protected List<String> diskExtents;
    protected Boolean thin;

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String value) {
        this.diskType = value;
    }

    public Long getCapacityKb() {
        return capacityKb;
    }

    public void setCapacityKb(Long value) {
        this.capacityKb = value;
    }

    public Integer getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(Integer value) {
        this.hardwareVersion = value;
    }

    public String getControllerType() {
        return controllerType;
    }

    public void setControllerType(String value) {
        this.controllerType = value;
    }

    public List<String> getDiskExtents() {
        if (diskExtents == null) {
            diskExtents = new ArrayList<String>();
        }
        return this.diskExtents;
    }

    public Boolean isThin() {
        return thin;
    }

    public void setThin(Boolean value) {
        this.thin = value;
    }

}
