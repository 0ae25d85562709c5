package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrepareDestinationExRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *&lt;complexType name="PrepareDestinationExRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}HostVMotionManagerSpec"/>
 *         &lt;element name="pool" type="{urn:vim25}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 *&lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrepareDestinationExRequestType", propOrder = {
    "_this",
    "spec",
    "pool"
})
public class PrepareDestinationExRequestType
    implements Serializable
{

    // All three fields are required and written in propOrder order: _this, spec, pool. Field names
    // become element names, so a rename changes the XML and must be repeated in propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Held by reference: setSpec stores the given instance, so later changes to it show up in this
    // request.
    @XmlElement(required = true)
    protected HostVMotionManagerSpec spec;
    // Required like the others; nothing here checks that it is set before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference pool;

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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link HostVMotionManagerSpec }
     *     
     */
    public HostVMotionManagerSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVMotionManagerSpec }
     *     
     */
    public void setSpec(HostVMotionManagerSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the pool property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPool() {
        // Null until set.
        return pool;
    }

    /**
     * Sets the value of the pool property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPool(ManagedObjectReference value) {
        // Accepts null.
        this.pool = value;
    }

}
