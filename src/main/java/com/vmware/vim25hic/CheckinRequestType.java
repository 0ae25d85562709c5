package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckinRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckinRequestType", propOrder = {
    "_this",
    "spec"
})
public class CheckinRequestType
    implements Serializable
{

    // Both elements are required by the schema and are written in propOrder order, _this first.
    // The field name `_this` is also the element name, since `this` cannot be a Java identifier.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // There is no null check here. A null spec is omitted when marshalled, which leaves the
    // request short of a required element.
    @XmlElement(required = true)
    protected VirtualMachineCheckinSpec spec;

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
     *     {@link VirtualMachineCheckinSpec }
     *     
     */
    public VirtualMachineCheckinSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineCheckinSpec }
     *     
     */
    public void setSpec(VirtualMachineCheckinSpec value) {
        this.spec = value;
    }

}
