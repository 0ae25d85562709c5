package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to retrieve the entity state from the store.
 *     
 * 
 * <p>Java class for EntityStateManagerRetrieveStateRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityStateManagerRetrieveStateRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="storeLoc" type="{urn:vim25}RecoveryEntityStateManagerStoreLocator"/>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityStateManagerRetrieveStateRequestType", propOrder = {
    "_this",
    "storeLoc",
    "key"
})
public class EntityStateManagerRetrieveStateRequestType {

    // Because this is a Java keyword, the field is named _this. With FIELD access the field name
    // is the element name, while the accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires all three elements, but none is checked here. A null leaves its element
    // out, and the request no longer matches the schema.
    @XmlElement(required = true)
    protected RecoveryEntityStateManagerStoreLocator storeLoc;
    // The order _this, storeLoc, key comes from propOrder and must stay in that sequence for the
    // message to match the schema.
    @XmlElement(required = true)
    protected String key;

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
     * Gets the value of the storeLoc property.
     * 
     * @return
     *     possible object is
     *     {@link RecoveryEntityStateManagerStoreLocator }
     *     
     */
    public RecoveryEntityStateManagerStoreLocator getStoreLoc() {
        return storeLoc;
    }

    /**
     * Sets the value of the storeLoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link RecoveryEntityStateManagerStoreLocator }
     *     
     */
    public void setStoreLoc(RecoveryEntityStateManagerStoreLocator value) {
        this.storeLoc = value;
    }

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        // The string is sent exactly as set, with no trimming.
        this.key = value;
    }

}
