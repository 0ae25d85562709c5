package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Perform a modification to a VRP.
 * 
 *      Edit a VRP based on match criterion.
 *      Depending on the operation supplied, appropraite action will be taken.
 *      
 * 
 * 
 *  
 * <p>Java class for UpdateVRPRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateVRPRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25hic}VRPEditSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVRPRequestType", propOrder = {
    "_this",
    "spec"
})
public class UpdateVRPRequestType
    implements Serializable
{

    // Field names are the element names and propOrder sets their order. Renaming a field requires
    // updating propOrder as well.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // All edit details travel in this one VRPEditSpec. It is required in the schema, but setSpec
    // accepts null, so callers must set it.
    @XmlElement(required = true)
    protected VRPEditSpec spec;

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
     *     {@link VRPEditSpec }
     *     
     */
    public VRPEditSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VRPEditSpec }
     *     
     */
    public void setSpec(VRPEditSpec value) {
        this.spec = value;
    }

}
