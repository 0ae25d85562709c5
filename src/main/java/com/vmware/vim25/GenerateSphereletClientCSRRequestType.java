package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="GenerateSphereletClientCSRRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="csrSpec" type="{urn:lanvolor}SphereletCSRSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateSphereletClientCSRRequestType", propOrder = {
    "_this",
    "csrSpec"
})
public class GenerateSphereletClientCSRRequestType {

    // The schema requires both elements, but nothing in this class checks them, so a null field is
    // just left out when marshalled. Field names are the element names and go out in propOrder
    // order, _this first.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // csrSpec is sent as the object held here, so later changes to that object before marshalling
    // still go out.
    @XmlElement(required = true)
    protected SphereletCSRSpec csrSpec;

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
     * Gets the value of the csrSpec property.
     * 
     * @return
     *     possible object is
     *     {@link SphereletCSRSpec }
     *     
     */
    public SphereletCSRSpec getCsrSpec() {
        return csrSpec;
    }

    /**
     * Sets the value of the csrSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link SphereletCSRSpec }
     *     
     */
    public void setCsrSpec(SphereletCSRSpec value) {
        this.csrSpec = value;
    }

}
