package com.vmware.vim25;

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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25}HostInternalTpm20ManagerIdentityRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateIdentityResponse")
public class CreateIdentityResponse {

    // The type is anonymous (name ""), so it exists only as the CreateIdentityResponse root
    // element. Its single returnval element is required, yet it stays null until it is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected HostInternalTpm20ManagerIdentityRequest returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostInternalTpm20ManagerIdentityRequest }
     *     
     */
    public HostInternalTpm20ManagerIdentityRequest getReturnval() {
        // May return null if the value was never set or unmarshalled.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostInternalTpm20ManagerIdentityRequest }
     *     
     */
    public void setReturnval(HostInternalTpm20ManagerIdentityRequest value) {
        // Accepts null and stores the reference without copying it.
        this.returnval = value;
    }

}
