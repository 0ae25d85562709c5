package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous root-element wrapper for the returned ticket; the field is bound directly, not through
 * the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "NfcRandomAccessOpenReadonlyResponse")
public class NfcRandomAccessOpenReadonlyResponse
    implements Serializable
{

    // Required in the schema, though nothing here stops it being set to null.
    @XmlElement(required = true)
    protected HostServiceTicket returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostServiceTicket }
     *     
     */
    public HostServiceTicket getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostServiceTicket }
     *     
     */
    public void setReturnval(HostServiceTicket value) {
        this.returnval = value;
    }

}
