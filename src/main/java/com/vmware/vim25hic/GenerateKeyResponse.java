package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type; only the root element name below identifies it in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateKeyResponse")
public class GenerateKeyResponse
    implements Serializable
{

    // Marked required, yet a null result is not rejected, only left out when marshalled.
    @XmlElement(required = true)
    protected CryptoKeyResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoKeyResult }
     *     
     */
    public CryptoKeyResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoKeyResult }
     *     
     */
    public void setReturnval(CryptoKeyResult value) {
        this.returnval = value;
    }

}
