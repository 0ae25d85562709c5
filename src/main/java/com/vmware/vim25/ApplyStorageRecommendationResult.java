package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyStorageRecommendationResult", propOrder = {
    "vm"
})
public class ApplyStorageRecommendationResult
    extends DynamicData
{

    protected ManagedObjectReference vm;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

}
