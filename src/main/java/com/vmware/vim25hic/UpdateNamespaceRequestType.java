package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateNamespaceRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateNamespaceRequestType", propOrder = {
    "_this",
    "vm",
    "spec"
})
public class UpdateNamespaceRequestType implements Serializable {

    // getThis and setThis stand for this field, as this is a reserved word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both _this and vm are ManagedObjectReference values, so the type alone does not tell them
    // apart; swapping setThis and setVm still compiles.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // All three elements are marked required and are written in the order _this, vm, spec; the
    // setters still accept null.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerCreateSpec spec;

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

    /**
     * Gets the value of the spec property.
     *
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerCreateSpec }
     *
     */
    public VirtualMachineNamespaceManagerCreateSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     *
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerCreateSpec }
     *
     */
    public void setSpec(VirtualMachineNamespaceManagerCreateSpec value) {
        this.spec = value;
    }

}
