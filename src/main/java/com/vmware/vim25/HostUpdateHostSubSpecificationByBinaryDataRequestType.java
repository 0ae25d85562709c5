package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostUpdateHostSubSpecificationByBinaryDataRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostUpdateHostSubSpecificationByBinaryDataRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="subSpecName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subSpecData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUpdateHostSubSpecificationByBinaryDataRequestType", propOrder = {
    "_this",
    "subSpecName",
    "subSpecData"
})
public class HostUpdateHostSubSpecificationByBinaryDataRequestType {

    // JAXB accesses the fields directly. The element order _this, subSpecName, subSpecData comes
    // from propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String subSpecName;
    // This form carries the bytes as one base64Binary element, unlike the ByData request, which
    // writes one element per byte. A null array leaves the element out, as minOccurs=0 allows.
    protected byte[] subSpecData;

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
     * Gets the value of the subSpecName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubSpecName() {
        return subSpecName;
    }

    /**
     * Sets the value of the subSpecName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubSpecName(String value) {
        this.subSpecName = value;
    }

    /**
     * Gets the value of the subSpecData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSubSpecData() {
        // Returns the stored array itself, so writing to it changes this request.
        return subSpecData;
    }

    /**
     * Sets the value of the subSpecData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSubSpecData(byte[] value) {
        // Stores the caller's array itself, not a copy. Later changes to that array show up when
        // the request is marshalled.
        this.subSpecData = value;
    }

}
