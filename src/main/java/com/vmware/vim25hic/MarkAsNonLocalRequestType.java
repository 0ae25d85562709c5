package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MarkAsNonLocalRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MarkAsNonLocalRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="scsiDiskUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsNonLocalRequestType", propOrder = {
    "_this",
    "scsiDiskUuid"
})
public class MarkAsNonLocalRequestType
    implements Serializable
{

    // Access is by FIELD, so the element name comes from the field and must stay _this to match
    // the schema. The accessors are named getThis and setThis because this is a Java keyword.
    // required only shapes the schema; nothing here rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // propOrder writes this after _this. The string is passed through without any check of its
    // format.
    @XmlElement(required = true)
    protected String scsiDiskUuid;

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
     * Gets the value of the scsiDiskUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScsiDiskUuid() {
        return scsiDiskUuid;
    }

    /**
     * Sets the value of the scsiDiskUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScsiDiskUuid(String value) {
        this.scsiDiskUuid = value;
    }

}
