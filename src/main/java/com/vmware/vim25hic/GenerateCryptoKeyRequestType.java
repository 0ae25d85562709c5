package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenerateCryptoKeyRequestType complex type.</p> <p>The
 * following schema fragment specifies the expected content contained within
 * this class.</p><pre> &lt;complexType name="GenerateCryptoKeyRequestType">  
 * &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">       
 * &lt;sequence>         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;element name="keyProvider" type="{urn:lanvolor}KeyProviderId"/>      
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateCryptoKeyRequestType", propOrder = {
    "_this",
    "keyProvider"
})
public class GenerateCryptoKeyRequestType implements Serializable
{

    // Named with a leading underscore because this is a Java keyword. The element is still named
    // _this, as propOrder and the schema show, and the accessors drop the underscore (getThis,
    // setThis).
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, yet setKeyProvider stores null without complaint. The caller must
    // supply a provider before the request is marshalled.
    @XmlElement(required = true)
    protected KeyProviderId keyProvider;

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
        // Assigns as given, with no null check.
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

}
