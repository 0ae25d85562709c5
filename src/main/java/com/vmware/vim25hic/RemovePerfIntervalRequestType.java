package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemovePerfIntervalRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemovePerfIntervalRequestType", propOrder = {
    "_this",
    "samplePeriod"
})
public class RemovePerfIntervalRequestType implements Serializable {

    // The element name and order come from the field name and propOrder, so _this is written
    // before samplePeriod.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This is a primitive int, so it is never null and is always written. If never set, it goes
    // out as 0 rather than being left out.
    protected int samplePeriod;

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
     * Gets the value of the samplePeriod property.
     * 
     */
    public int getSamplePeriod() {
        return samplePeriod;
    }

    /**
     * Sets the value of the samplePeriod property.
     * 
     */
    public void setSamplePeriod(int value) {
        this.samplePeriod = value;
    }

}
