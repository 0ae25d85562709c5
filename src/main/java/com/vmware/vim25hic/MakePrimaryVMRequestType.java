package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Two required references in fixed order: _this, then vm.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MakePrimaryVMRequestType", propOrder = {
        "_this",
        "vm"
})
public class MakePrimaryVMRequestType implements Serializable{

    // The field name is the element name and must match the propOrder entry.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The setters store the reference as given and do not check for null.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

}
