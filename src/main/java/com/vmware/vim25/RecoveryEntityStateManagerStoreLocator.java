package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveryEntityStateManagerStoreLocator", propOrder = {
    "entity",
    "storeId",
    "storeType"
})
public class RecoveryEntityStateManagerStoreLocator
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    protected String storeId;
    @XmlElement(required = true)
    protected String storeType;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String value) {
        this.storeId = value;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String value) {
        this.storeType = value;
    }

}
