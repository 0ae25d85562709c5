package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckoutRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckoutRequestType", propOrder = {
    "_this",
    "spec"
})
public class CheckoutRequestType
    implements Serializable
{

    // _this and spec are written in the propOrder sequence. The field name itself becomes the XML
    // element name, so `_this` must keep its underscore form.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Marked required for the schema only. setSpec accepts null, and a null spec is left out of
    // the marshalled request.
    @XmlElement(required = true)
    protected VirtualMachineCheckoutSpec spec;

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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineCheckoutSpec }
     *     
     */
    public VirtualMachineCheckoutSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineCheckoutSpec }
     *     
     */
    public void setSpec(VirtualMachineCheckoutSpec value) {
        this.spec = value;
    }

}
