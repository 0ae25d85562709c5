package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="returnval" type="{urn:vim25}LicenseAssignmentManagerLicenseAssignment"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "UpdateEntityResponse")
public class UpdateEntityResponse implements Serializable {

    // Exactly one assignment is expected in the reply. Unlike the list-valued
    // UpdateEntitiesPropertiesResponse, this is a single object with a setter. It stays null until
    // it is set or unmarshalled.
    @XmlElement(required = true)
    protected LicenseAssignmentManagerLicenseAssignment returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseAssignmentManagerLicenseAssignment }
     *     
     */
    public LicenseAssignmentManagerLicenseAssignment getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseAssignmentManagerLicenseAssignment }
     *     
     */
    public void setReturnval(LicenseAssignmentManagerLicenseAssignment value) {
        this.returnval = value;
    }

}
