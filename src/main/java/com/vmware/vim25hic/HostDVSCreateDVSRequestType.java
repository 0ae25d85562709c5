package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSCreateDVSRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSCreateDVSRequestType", propOrder = {
    "_this",
    "spec"
})
public class HostDVSCreateDVSRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword. With field access the field name is
    // also the element name, so renaming it changes what is written. The accessors are getThis and
    // setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required. The declared type is HostDVSCreateSpec, so every HostDVSConfigSpec element it
    // inherits is sent with it.
    @XmlElement(required = true)
    protected HostDVSCreateSpec spec;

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
     *     {@link HostDVSCreateSpec }
     *     
     */
    public HostDVSCreateSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDVSCreateSpec }
     *     
     */
    public void setSpec(HostDVSCreateSpec value) {
        this.spec = value;
    }

}
