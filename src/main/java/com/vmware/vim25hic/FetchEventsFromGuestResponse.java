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
 *         &lt;element name="returnval" type="{urn:lanvolor}VirtualMachineNamespaceManagerEventList"/&gt;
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
@XmlRootElement(name = "FetchEventsFromGuestResponse")
public class FetchEventsFromGuestResponse implements Serializable {

    // Exactly one returnval is required here, unlike the list-valued responses. The field is still
    // null on a new instance, and after unmarshalling a reply that omits it, so callers must check
    // before use.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerEventList returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerEventList }
     *     
     */
    public VirtualMachineNamespaceManagerEventList getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerEventList }
     *     
     */
    public void setReturnval(VirtualMachineNamespaceManagerEventList value) {
        this.returnval = value;
    }

}
