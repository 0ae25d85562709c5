/*
 * Wraps the reply to the get-acceptance call as the root element
 * HostImageConfigGetAcceptanceResponse, and carries the answer as a String in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type, so JAXB binds it only through the root element named below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostImageConfigGetAcceptanceResponse")
public class HostImageConfigGetAcceptanceResponse
    implements Serializable
{

    // A plain String, so the value is passed on as received, with no check against a fixed set.
    @XmlElement(required = true)
    protected String returnval;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnval() {
        return returnval;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnval(String value) {
        this.returnval = value;
    }

}
