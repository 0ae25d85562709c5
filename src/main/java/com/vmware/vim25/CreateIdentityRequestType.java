package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateIdentityRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateIdentityRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="publicTemplate" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="outsideInfo" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateIdentityRequestType", propOrder = {
    "_this",
    "publicTemplate",
    "outsideInfo"
})
public class CreateIdentityRequestType {

    // All three elements are required by the schema, but none is checked for null when set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema type base64Binary maps to byte[]. JAXB encodes the bytes as base64 text on
    // marshalling and decodes them on unmarshalling.
    @XmlElement(required = true)
    protected byte[] publicTemplate;
    @XmlElement(required = true)
    protected byte[] outsideInfo;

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
     * Gets the value of the publicTemplate property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getPublicTemplate() {
        // Returns the stored array itself, so changing its bytes changes this object.
        return publicTemplate;
    }

    /**
     * Sets the value of the publicTemplate property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setPublicTemplate(byte[] value) {
        // Keeps the caller's array, not a copy, so later writes to that array show up here.
        this.publicTemplate = value;
    }

    /**
     * Gets the value of the outsideInfo property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getOutsideInfo() {
        // Same as above: this returns the stored array, not a copy.
        return outsideInfo;
    }

    /**
     * Sets the value of the outsideInfo property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setOutsideInfo(byte[] value) {
        // Stores the array reference as given. An empty array differs from null, which leaves the
        // field unset.
        this.outsideInfo = value;
    }

}
