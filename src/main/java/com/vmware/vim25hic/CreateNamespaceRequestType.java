package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The elements are written in this order: _this, vm, spec. Every entry must name an existing
 * field, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNamespaceRequestType", propOrder = { "_this", "vm", "spec" })
public class CreateNamespaceRequestType implements Serializable
{

    // The reference the request is addressed to. It is required in the schema, though setThis
    // accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema. The element name vm is taken straight from the field.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Required in the schema. The element name spec follows the field name, so renaming the field
    // changes the XML.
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
