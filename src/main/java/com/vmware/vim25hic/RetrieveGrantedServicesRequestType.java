/*
 * Holds the parameters of a RetrieveGrantedServices call as a JAXB-bound value: the target
 * reference in _this and the vm reference. Field access binds the fields directly, and propOrder
 * fixes their XML element order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveGrantedServicesRequestType", propOrder = {
    "_this",
    "vm"
})
public class RetrieveGrantedServicesRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;

    // The accessor is named getThis because this is a Java keyword; the XML element keeps the
    // field name _this.
    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

    public ManagedObjectReference getVm()
    {
        return vm;
    }

    public void setVm(ManagedObjectReference vm)
    {
        this.vm = vm;
    }
}
