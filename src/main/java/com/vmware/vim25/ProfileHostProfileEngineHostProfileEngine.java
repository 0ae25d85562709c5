package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileEngine", propOrder = {
    "hostProfileManager",
    "hostComplianceManager"
})
public class ProfileHostProfileEngineHostProfileEngine
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference hostProfileManager;
    @XmlElement(required = true)
    protected ManagedObjectReference hostComplianceManager;

    public ManagedObjectReference getHostProfileManager() {
        return hostProfileManager;
    }

    public void setHostProfileManager(ManagedObjectReference value) {
        this.hostProfileManager = value;
    }

    public ManagedObjectReference getHostComplianceManager() {
        return hostComplianceManager;
    }

    public void setHostComplianceManager(ManagedObjectReference value) {
        this.hostComplianceManager = value;
    }

}
