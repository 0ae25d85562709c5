package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LeaseMapDiskRegionRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LeaseMapDiskRegionRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="mapStart" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mapLength" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeaseMapDiskRegionRequestType", propOrder = {
    "_this",
    "mapStart",
    "mapLength"
})
public class LeaseMapDiskRegionRequestType implements Serializable
{

    // Required by the schema and written first. The two long elements follow in propOrder order,
    // regardless of the order of the field declarations.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Primitive, so 0 is both the default and the value left by a missing element on input. A
    // caller cannot tell "not sent" from an explicit 0.
    protected long mapStart;
    // Stored as given with no check against mapStart. A negative length, or an end past
    // Long.MAX_VALUE, is not caught here.
    protected long mapLength;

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
     * Gets the value of the mapStart property.
     * 
     */
    public long getMapStart() {
        return mapStart;
    }

    /**
     * Sets the value of the mapStart property.
     * 
     */
    public void setMapStart(long value) {
        this.mapStart = value;
    }

    /**
     * Gets the value of the mapLength property.
     * 
     */
    public long getMapLength() {
        return mapLength;
    }

    /**
     * Sets the value of the mapLength property.
     * 
     */
    public void setMapLength(long value) {
        this.mapLength = value;
    }

}
