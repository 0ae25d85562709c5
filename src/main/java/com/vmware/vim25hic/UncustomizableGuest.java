package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields inherited from CustomizationFault are written first, and uncustomizableGuestOS follows
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UncustomizableGuest", propOrder = {
    "uncustomizableGuestOS"
})
public class UncustomizableGuest
    extends CustomizationFault
    implements Serializable
{

    // This is required in the schema. Without validation, JAXB does not reject null or empty
    // strings when marshalling.
    @XmlElement(required = true)
    protected String uncustomizableGuestOS;

    /**
     * Gets the value of the uncustomizableGuestOS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUncustomizableGuestOS() {
        return uncustomizableGuestOS;
    }

    /**
     * Sets the value of the uncustomizableGuestOS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUncustomizableGuestOS(String value) {
        this.uncustomizableGuestOS = value;
    }

}
