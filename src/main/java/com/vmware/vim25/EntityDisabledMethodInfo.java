package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityDisabledMethodInfo", propOrder = {
    "entity",
    "methodList"
})
public class EntityDisabledMethodInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    protected List<DisabledMethodInfo> methodList;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public List<DisabledMethodInfo> getMethodList() {
        if (methodList == null) {
            methodList = new ArrayList<DisabledMethodInfo>();
        }
        return this.methodList;
    }

}
