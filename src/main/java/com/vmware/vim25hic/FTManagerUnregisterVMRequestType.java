/*
 * Holds the two arguments of the FTManagerUnregisterVM call, the managed object invoked and the
 * vm. JAXB marshals them straight from the fields in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerUnregisterVMRequestType", propOrder = {
    "_this",
    "vm"
})
public class FTManagerUnregisterVMRequestType implements Serializable
{

    // Both references are marked required, but the setters accept null. A null value is simply not
    // written by JAXB.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

}
