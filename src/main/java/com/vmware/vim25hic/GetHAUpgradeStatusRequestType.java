package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHAUpgradeStatusRequestType complex type.</p> <p>The
 * following schema fragment specifies the expected content contained within
 * this class.</p><pre> &lt;complexType name="GetHAUpgradeStatusRequestType">  
 * &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">       
 * &lt;sequence>         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference"/>      
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHAUpgradeStatusRequestType", propOrder = {
    "_this",
    "host"
})
public class GetHAUpgradeStatusRequestType implements Serializable
{

    // Leading underscore because this is a Java keyword. The element keeps the name _this, reached
    // through getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both fields are required by the schema. Neither setter checks for null, so a host reference
    // must be set before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    /**
     * Gets the value of the this property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getThis()
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getHost()
     */
    public void setHost(ManagedObjectReference value) {
        // Stores the given reference, including null.
        this.host = value;
    }

}
