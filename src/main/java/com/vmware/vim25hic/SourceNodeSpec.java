package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceNodeSpec", propOrder = {
    "managementVc",
    "activeVc"
})
public class SourceNodeSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ServiceLocator managementVc;
    @XmlElement(required = true)
    protected ManagedObjectReference activeVc;

    public ServiceLocator getManagementVc() {
        return managementVc;
    }

    public void setManagementVc(ServiceLocator value) {
        this.managementVc = value;
    }

    public ManagedObjectReference getActiveVc() {
        return activeVc;
    }

    public void setActiveVc(ManagedObjectReference value) {
        this.activeVc = value;
    }

}
