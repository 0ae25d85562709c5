/*
 * A JAXB request type with two required ManagedObjectReference elements, written in the order
 * _this and then vm.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListNamespacesRequestType", propOrder = {
    "_this",
    "vm"
})
public class ListNamespacesRequestType
    implements Serializable
{

    // Required only in the schema sense; JAXB does not reject a null reference when marshalling
    // unless a schema is set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;

    // Named getThis because this is a reserved word; under FIELD access the XML element keeps the
    // name _this.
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
