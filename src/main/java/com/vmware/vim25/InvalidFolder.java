package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidFolder", propOrder = {
    "target"
})
public class InvalidFolder
    extends VimFault
{

    @XmlElement(required = true)
    protected ManagedObjectReference target;

    public ManagedObjectReference getTarget() {
        return target;
    }

    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

}
