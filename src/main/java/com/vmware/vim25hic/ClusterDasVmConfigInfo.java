package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasVmConfigInfo", propOrder = {
    "key",
    "powerOffOnIsolation",
    "restartPriority",
    "dasSettings"
})
public class ClusterDasVmConfigInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected Boolean powerOffOnIsolation;
    protected ClusterDasVmSettings dasSettings;
    protected DasVmPriority restartPriority;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public Boolean isPowerOffOnIsolation() {
        return powerOffOnIsolation;
    }

    public void setPowerOffOnIsolation(Boolean value) {
        this.powerOffOnIsolation = value;
    }

    public ClusterDasVmSettings getDasSettings() {
        return dasSettings;
    }

    public void setDasSettings(ClusterDasVmSettings value) {
        this.dasSettings = value;
    }


    public DasVmPriority getRestartPriority() {
        return restartPriority;
    }

    public void setRestartPriority(DasVmPriority value) {
        this.restartPriority = value;
    }

}
