package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the field _this rather than the this property, so renaming the field means
 * updating propOrder too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WaitForChangesRequestType", propOrder = {
    "_this",
    "sequenceToken"
})
public class WaitForChangesRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required token, stored as given. No format or null check is made here.
    @XmlElement(required = true)
    protected String sequenceToken;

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

    public String getSequenceToken() {
        return sequenceToken;
    }

    public void setSequenceToken(String value) {
        this.sequenceToken = value;
    }

}
