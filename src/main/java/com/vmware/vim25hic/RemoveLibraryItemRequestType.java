package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemoveLibraryItemRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="RemoveLibraryItemRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="pool" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="host" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveLibraryItemRequestType", propOrder = {
    "_this",
    "pool",
    "host"
})
public class RemoveLibraryItemRequestType
    implements Serializable
{


    // Required in the schema; neither this field nor pool is checked for null here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Sits between _this and host in propOrder; moving the field declaration alone does not change
    // the XML order.
    @XmlElement(required = true)
    protected ManagedObjectReference pool;
    // Optional; leaving it null omits the host element from the request.
    protected ManagedObjectReference host;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the pool property.
     */
    public ManagedObjectReference getPool() {
        return pool;
    }

    /**
     * Sets the value of the pool property.
     */
    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

    /**
     * Gets the value of the host property.
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     */
    public void setHost(ManagedObjectReference value) {
        // Stores the reference as given; pass null to drop the host element.
        this.host = value;
    }

}
