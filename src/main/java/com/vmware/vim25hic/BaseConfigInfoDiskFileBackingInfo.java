package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * File backing information of a virtual disk, with its provisioning type.
 *       
 * 
 * <p>Java class for BaseConfigInfoDiskFileBackingInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseConfigInfoDiskFileBackingInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}BaseConfigInfoFileBackingInfo">
 *       &lt;sequence>
 *         &lt;element name="provisioningType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseConfigInfoDiskFileBackingInfo", propOrder = {
        "provisioningType"
})
public class BaseConfigInfoDiskFileBackingInfo
    extends BaseConfigInfoFileBackingInfo
    implements Serializable
{

    // Appended after the file backing elements in the XML sequence, so it is written after
    // filePath, backingObjectId, parent and deltaSizeInMB. The schema requires it. It is a free
    // string with no allowed-value check here.
    @XmlElement(required = true)
    protected String provisioningType;

    /**
     * Gets the value of the provisioningType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvisioningType() {
        return provisioningType;
    }

    /**
     * Sets the value of the provisioningType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvisioningType(String value) {
        // Stored as given. Null is not rejected.
        this.provisioningType = value;
    }

}
