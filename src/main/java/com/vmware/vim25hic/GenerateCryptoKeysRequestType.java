package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenerateCryptoKeysRequestType complex type.</p> <p>The
 * following schema fragment specifies the expected content contained within
 * this class.</p><pre> &lt;complexType name="GenerateCryptoKeysRequestType">  
 * &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">       
 * &lt;sequence>         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;element name="keyProvider" type="{urn:lanvolor}KeyProviderId"/>       
 * &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}int"/>     
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateCryptoKeysRequestType", propOrder = {
    "_this",
    "keyProvider",
    "count"
})
public class GenerateCryptoKeysRequestType implements Serializable
{

    // Leading underscore because this is a Java keyword. The XML element keeps the name _this, and
    // getThis and setThis map to it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, but the setter does no null check, so a missing provider is not
    // caught here.
    @XmlElement(required = true)
    protected KeyProviderId keyProvider;
    // A primitive int, so it is always written and reads 0 if never set. Unlike the object fields
    // it cannot be left out. No range check is made, so zero or negative values pass through
    // unchanged.
    protected int count;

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
     * Gets the value of the keyProvider property.
     * 
     * @see KeyProviderId
     * @return KeyProviderId - Possible object is {@link KeyProviderId}
     */
    public KeyProviderId getKeyProvider() {
        return keyProvider;
    }

    /**
     * Sets the value of the keyProvider property.
     * 
     * @param value is the parameter of type KeyProviderId
     * 
     * @see KeyProviderId
     * @see #getKeyProvider()
     */
    public void setKeyProvider(KeyProviderId value) {
        this.keyProvider = value;
    }

    /**
     * Gets the value of the count property.
     * 
     * @see Integer
     * @return int - Possible object is {@link Integer}
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value is the parameter of type int
     * 
     * @see Integer
     * @see #getCount()
     */
    public void setCount(int value) {
        // Stored as given, with no bounds check.
        this.count = value;
    }

}
