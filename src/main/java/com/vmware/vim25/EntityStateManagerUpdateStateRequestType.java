package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to store the entity state to the data store.
 *     
 * 
 * <p>Java class for EntityStateManagerUpdateStateRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityStateManagerUpdateStateRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="storeLoc" type="{urn:vim25}RecoveryEntityStateManagerStoreLocator"/>
 *         &lt;element name="state" type="{urn:vim25}KeyAnyValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityStateManagerUpdateStateRequestType", propOrder = {
    "_this",
    "storeLoc",
    "state"
})
public class EntityStateManagerUpdateStateRequestType {

    // Because this is a Java keyword, the field is named _this. With FIELD access the field name
    // is the element name, while the accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires all three elements, but none is checked here. A null leaves its element
    // out, and the request no longer matches the schema.
    @XmlElement(required = true)
    protected RecoveryEntityStateManagerStoreLocator storeLoc;
    // state is a KeyAnyValue, while the remove and retrieve requests carry only a string key in
    // this position.
    @XmlElement(required = true)
    protected KeyAnyValue state;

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
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link KeyAnyValue }
     *     
     */
    public KeyAnyValue getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyAnyValue }
     *     
     */
    public void setState(KeyAnyValue value) {
        // The KeyAnyValue is stored as given and shared with the caller.
        this.state = value;
    }

}
