package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetDefaultKmsClusterRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SetDefaultKmsClusterRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/&gt;
 *         &lt;element name="clusterId" type="{urn:vim25}KeyProviderId" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetDefaultKmsClusterRequestType", propOrder = {
    "_this",
    "entity",
    "clusterId"
})
public class SetDefaultKmsClusterRequestType implements Serializable {

    // Only _this is required. The other two elements may be absent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. When null, no entity element is written.
    protected ManagedObjectReference entity;
    // Optional, and its type comes from urn:vim25 rather than urn:lanvolor. When null, the
    // element is omitted.
    protected KeyProviderId clusterId;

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
     * Gets the value of the clusterId property.
     *
     * @return
     *     possible object is
     *     {@link KeyProviderId }
     *
     */
    public KeyProviderId getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     *
     * @param value
     *     allowed object is
     *     {@link KeyProviderId }
     *
     */
    public void setClusterId(KeyProviderId value) {
        this.clusterId = value;
    }

}
