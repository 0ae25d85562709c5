/*
 * Holds the two arguments of the FTManagerGoLivePeerVM call, the target managed object and the vm.
 * JAXB writes them as XML elements in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerGoLivePeerVMRequestType", propOrder = {
    "_this",
    "vm"
})
public class FTManagerGoLivePeerVMRequestType implements Serializable
{

    // Required in the schema, but nothing here checks for null. A null reference is simply left
    // out of the XML by JAXB.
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
