package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper carrying the target reference and one config spec. Both are required and are
 * sent in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostdApplyHostConfigRequestType", propOrder = {
    "_this",
    "configSpec"
})
public class HostdApplyHostConfigRequestType
    implements Serializable
{

    // Sent as "_this", because the field name becomes the element name and this is a Java keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The spec is held by reference, so changes made to it after setConfigSpec show up when this
    // request is marshalled.
    @XmlElement(required = true)
    protected HostConfigSpec configSpec;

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
     * Gets the value of the configSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostConfigSpec }
     *     
     */
    public HostConfigSpec getConfigSpec() {
        return configSpec;
    }

    /**
     * Sets the value of the configSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConfigSpec }
     *     
     */
    public void setConfigSpec(HostConfigSpec value) {
        this.configSpec = value;
    }

}
