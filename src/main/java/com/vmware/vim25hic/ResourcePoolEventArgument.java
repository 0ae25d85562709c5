package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePoolEventArgument", propOrder = {
    "resourcePool"
})
public class ResourcePoolEventArgument
    extends EntityEventArgument
{

    @XmlElement(required = true)
    protected ManagedObjectReference resourcePool;

    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

}
