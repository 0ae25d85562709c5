package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDefaultKmsClusterRequestType complex type.</p> <p>The
 * following schema fragment specifies the expected content contained within
 * this class.</p><pre> &lt;complexType name="GetDefaultKmsClusterRequestType">  
 * &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">       
 * &lt;sequence>         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;element name="entity" type="{urn:lanvolor}ManagedObjectReference"
 * minOccurs="0"/>         &lt;element name="defaultsToParent" type="{http://www.w3.org/2001/XMLSchema}boolean"
 * minOccurs="0"/>       &lt;/sequence>     &lt;/restriction>   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDefaultKmsClusterRequestType", propOrder = {
    "_this",
    "entity",
    "defaultsToParent"
})
public class GetDefaultKmsClusterRequestType implements Serializable
{

    // Leading underscore because this is a Java keyword. The element keeps the name _this, reached
    // through getThis and setThis. This is the only required field of the request.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional (minOccurs 0). Null leaves the entity element out of the request.
    protected ManagedObjectReference entity;
    // A boxed Boolean rather than boolean, so null can mean the element is not sent, which a
    // primitive could not express. Both true and false are written when set.
    protected Boolean defaultsToParent;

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
     * Gets the value of the entity property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getEntity()
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Gets the value of the defaultsToParent property.
     * 
     * @see Boolean
     * @return Boolean - Possible object is {@link Boolean}
     */
    public Boolean isDefaultsToParent() {
        // May return null. Unboxing the result into a boolean without a check throws
        // NullPointerException. Because JAXB reads the field directly, the is prefix on a Boolean
        // getter does not affect binding.
        return defaultsToParent;
    }

    /**
     * Sets the value of the defaultsToParent property.
     * 
     * @param value is the parameter of type Boolean
     * 
     * @see Boolean
     * @see #isDefaultsToParent()
     */
    public void setDefaultsToParent(Boolean value) {
        this.defaultsToParent = value;
    }

}
