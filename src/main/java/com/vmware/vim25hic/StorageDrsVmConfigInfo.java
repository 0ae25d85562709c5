package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsVmConfigInfo", propOrder = {
    "vm",
    "enabled",
    "behavior",
    "intraVmAffinity"
})
public class StorageDrsVmConfigInfo
    extends DynamicData
{

    protected ManagedObjectReference vm;
    protected Boolean enabled;
    protected String behavior;
    protected Boolean intraVmAffinity;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String value) {
        this.behavior = value;
    }

    public Boolean isIntraVmAffinity() {
        return intraVmAffinity;
    }

    public void setIntraVmAffinity(Boolean value) {
        this.intraVmAffinity = value;
    }

}
