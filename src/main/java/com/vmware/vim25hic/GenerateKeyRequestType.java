package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only _this is marked required; keyProvider carries no such mark.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateKeyRequestType", propOrder = {
    "_this",
    "keyProvider"
})
public class GenerateKeyRequestType
    implements Serializable
{

    // The field name doubles as the element name, so _this keeps its underscore.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: when null, the element is omitted entirely rather than sent empty.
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
        this.keyProvider = value;
    }

}
