package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Create a key from a registered KeyProvider.
 * 
 * 
 * <p>Java class for GenerateCryptoKeyRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GenerateCryptoKeyRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="keyProvider" type="{urn:vim25}KeyProviderId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateCryptoKeyRequestType", propOrder = {
    "_this",
    "keyProvider"
})
public class GenerateCryptoKeyRequestType {

    // Because this is a Java keyword, the field is named _this. With FIELD access the field name
    // is the element name, while the accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // keyProvider is required as well, but a null is not rejected here and simply leaves the
    // element out of the request.
    @XmlElement(required = true)
    protected KeyProviderId keyProvider;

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
     * Gets the value of the keyProvider property.
     * 
     * @return
     *     possible object is
     *     {@link KeyProviderId }
     *     
     */
    public KeyProviderId getKeyProvider() {
        return keyProvider;
    }

    /**
     * Sets the value of the keyProvider property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyProviderId }
     *     
     */
    public void setKeyProvider(KeyProviderId value) {
        // Stored as given, so the KeyProviderId instance is shared with the caller.
        this.keyProvider = value;
    }

}
