package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data type for the CreateAlarm method.
 * 
 * <p>Java class for CreateAlarmRequestType complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateAlarmRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="entity" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:hic}AlarmSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateAlarmRequestType", propOrder = {
    "_this",
    "entity",
    "spec"
})
public class CreateAlarmRequestType
    implements Serializable
{

    // All three elements are required and have no minOccurs 0. Field access binds "_this" by its
    // field name, which is why the accessors are getThis and setThis. Each propOrder entry must
    // match a field name exactly, or the JAXB context fails to build.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The entity reference is required, but a null here is not caught by this class.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // The spec is required in the same way and is not checked here either.
    @XmlElement(required = true)
    protected AlarmSpec spec;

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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmSpec }
     *     
     */
    public AlarmSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmSpec }
     *     
     */
    public void setSpec(AlarmSpec value) {
        this.spec = value;
    }

}
