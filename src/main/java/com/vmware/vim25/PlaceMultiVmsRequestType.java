package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlaceMultiVmsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceMultiVmsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="placementSpec" type="{urn:vim25}PlaceMultiVmsSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceMultiVmsRequestType", propOrder = {
    "_this",
    "placementSpec"
})
public class PlaceMultiVmsRequestType {

    // Both elements are required by the schema, but nothing here enforces either. A null is only
    // noticed, if at all, outside this class.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The spec travels as a nested element, so its own required resourcePool must also be set for
    // a complete request.
    @XmlElement(required = true)
    protected PlaceMultiVmsSpec placementSpec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // Returns the stored reference, which is null until setThis is called.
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
     * Gets the value of the placementSpec property.
     * 
     * @return
     *     possible object is
     *     {@link PlaceMultiVmsSpec }
     *     
     */
    public PlaceMultiVmsSpec getPlacementSpec() {
        return placementSpec;
    }

    /**
     * Sets the value of the placementSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlaceMultiVmsSpec }
     *     
     */
    public void setPlacementSpec(PlaceMultiVmsSpec value) {
        this.placementSpec = value;
    }

}
