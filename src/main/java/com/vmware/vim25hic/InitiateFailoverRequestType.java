package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for initiateFailoverRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="initiateFailoverRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="planned" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initiateFailoverRequestType", propOrder = {
    "_this",
    "planned"
})
public class InitiateFailoverRequestType
    implements Serializable
{

    // Required in the schema only; a null target is omitted on marshal rather than rejected.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive boolean: false when never set or when the element is absent on read, so a
    // missing element reads as planned=false.
    protected boolean planned;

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
     * Gets the value of the planned property.
     * 
     */
    public boolean isPlanned() {
        // A boolean property gets an is-prefixed getter, so this is isPlanned rather than
        // getPlanned.
        return planned;
    }

    /**
     * Sets the value of the planned property.
     * 
     */
    public void setPlanned(boolean value) {
        this.planned = value;
    }

}
