package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultToleranceConfigInfo", propOrder = {
    "role",
    "instanceUuids",
    "configPaths"
})
public class FaultToleranceConfigInfo
    extends DynamicData
{

    protected int role;
    protected List<String> instanceUuids;
    protected List<String> configPaths;

    public int getRole() {
        return role;
    }

    public void setRole(int value) {
        this.role = value;
    }

    public List<String> getInstanceUuids() {
        if (instanceUuids == null) {
            instanceUuids = new ArrayList<String>();
        }
        return this.instanceUuids;
    }

    public List<String> getConfigPaths() {
        if (configPaths == null) {
            configPaths = new ArrayList<String>();
        }
        return this.configPaths;
    }

}
