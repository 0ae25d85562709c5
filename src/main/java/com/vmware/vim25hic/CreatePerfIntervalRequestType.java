package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order _this, then intervalId. The propOrder names must equal the
 * field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreatePerfIntervalRequestType", propOrder = { "_this", "intervalId" })
public class CreatePerfIntervalRequestType implements Serializable
{

    // The reference the request is addressed to. It is required in the schema, though the setter
    // accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema. The element name intervalId is taken from the field.
    @XmlElement(required = true)
    protected PerfInterval intervalId;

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
     * Gets the value of the intervalId property.
     *
     * @return
     *     possible object is
     *     {@link PerfInterval }
     *
     */
    public PerfInterval getIntervalId() {
        return intervalId;
    }

    /**
     * Sets the value of the intervalId property.
     *
     * @param value
     *     allowed object is
     *     {@link PerfInterval }
     *
     */
    public void setIntervalId(PerfInterval value) {
        this.intervalId = value;
    }

}
