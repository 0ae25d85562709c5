package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Enable or disable the alarm actions on an entity.
 *       
 *         Arguments for EnableAlarmActionsRequestType
 *       
 * 
 * <p>Java class for EnableAlarmActionsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EnableAlarmActionsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableAlarmActionsRequestType", propOrder = {
    "_this",
    "entity",
    "enabled"
})
public class EnableAlarmActionsRequestType
    implements Serializable
{

    // This is the element named "_this", the object the call is made on. The schema requires it,
    // but JAXB omits it silently if it is null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // entity is required too, and it is not checked at marshal time. It must be set before
    // sending, separately from _this.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // Being a primitive boolean, enabled defaults to false and is always marshalled. A request
    // built without calling setEnabled therefore sends false.
    protected boolean enabled;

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
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
