package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostConfigInfo", propOrder = {
    "enabled",
    "hostSystem",
    "vsanEsaEnabled"
})
public class VsanHostConfigInfo
    extends DynamicData
{

    protected Boolean enabled;
    protected ManagedObjectReference hostSystem;
    protected Boolean vsanEsaEnabled;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public ManagedObjectReference getHostSystem() {
        return hostSystem;
    }

    public void setHostSystem(ManagedObjectReference value) {
        this.hostSystem = value;
    }

    public Boolean isVsanEsaEnabled() {
        return vsanEsaEnabled;
    }

    public void setVsanEsaEnabled(Boolean value) {
        this.vsanEsaEnabled = value;
    }

}
