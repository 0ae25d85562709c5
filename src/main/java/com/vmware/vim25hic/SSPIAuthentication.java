package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GuestAuthentication subtype carrying its token as a single string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSPIAuthentication", propOrder = {
    "sspiToken"
})
public class SSPIAuthentication
    extends GuestAuthentication
    implements Serializable
{

    // Required in the schema. It is stored as given, with no check of format or null.
    @XmlElement(required = true)
    protected String sspiToken;

    /**
     * Gets the value of the sspiToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSspiToken() {
        return sspiToken;
    }

    /**
     * Sets the value of the sspiToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSspiToken(String value) {
        this.sspiToken = value;
    }

}
