package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventFilterSpecByEntity", propOrder = {
    "entity",
    "recursion"
})
public class EventFilterSpecByEntity
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected EventFilterSpecRecursionOption recursion;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public EventFilterSpecRecursionOption getRecursion() {
        return recursion;
    }

    public void setRecursion(EventFilterSpecRecursionOption value) {
        this.recursion = value;
    }

}
