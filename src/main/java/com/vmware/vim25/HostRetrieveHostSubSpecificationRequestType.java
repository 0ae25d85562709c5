package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostRetrieveHostSubSpecificationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostRetrieveHostSubSpecificationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="subSpecName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostRetrieveHostSubSpecificationRequestType", propOrder = {
    "_this",
    "subSpecName"
})
public class HostRetrieveHostSubSpecificationRequestType {

    // The field is named _this because this is a Java keyword. Under field access the name must
    // stay _this to match both the element name and the propOrder entry, while the accessors use
    // getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, but nothing here rejects null, so set it before sending.
    @XmlElement(required = true)
    protected String subSpecName;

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

}
