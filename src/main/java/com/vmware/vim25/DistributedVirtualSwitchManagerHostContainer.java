package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchManagerHostContainer", propOrder = {
    "container",
    "recursive"
})
public class DistributedVirtualSwitchManagerHostContainer
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference container;
    protected boolean recursive;

    public ManagedObjectReference getContainer() {
        return container;
    }

    public void setContainer(ManagedObjectReference value) {
        this.container = value;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean value) {
        this.recursive = value;
    }

}
