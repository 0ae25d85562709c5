/*
 * Carries the two arguments of the FTManagerGetPeerVMCompHealth call, the managed object the call
 * is made on and the vm reference. JAXB binds the fields directly, so the getters and setters
 * serve only Java callers.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries are field names, so renaming _this or vm without updating this list breaks
 * building the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerGetPeerVMCompHealthRequestType", propOrder = {
    "_this",
    "vm"
})
public class FTManagerGetPeerVMCompHealthRequestType implements Serializable
{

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
