package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmDiskFileQueryFilter", propOrder = {
    "diskType",
    "matchHardwareVersion",
    "controllerType",
    "thin"
})
public class VmDiskFileQueryFilter
    extends DynamicData
{

    protected List<String> diskType;
    protected List<Integer> matchHardwareVersion;
    protected List<String> controllerType;
    protected Boolean thin;

    public List<String> getDiskType() {
        if (diskType == null) {
            diskType = new ArrayList<String>();
        }
        return this.diskType;
    }

    public List<Integer> getMatchHardwareVersion() {
        if (matchHardwareVersion == null) {
            matchHardwareVersion = new ArrayList<Integer>();
        }
        return this.matchHardwareVersion;
    }

    public List<String> getControllerType() {
        if (controllerType == null) {
            controllerType = new ArrayList<String>();
        }
        return this.controllerType;
    }

    public Boolean isThin() {
        return thin;
    }

    public void setThin(Boolean value) {
        this.thin = value;
    }

}
