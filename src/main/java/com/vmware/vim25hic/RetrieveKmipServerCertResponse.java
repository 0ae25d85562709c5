package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to retrieving KMIP Server certificate at client
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveKmipServerCertResponse")
public class RetrieveKmipServerCertResponse
    implements Serializable
{

    // This is marked required, so a generated schema would demand the element, but unmarshalling
    // without validation can still leave the field null.
    @XmlElement(required = true)
    protected CryptoManagerKmipServerCertInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoManagerKmipServerCertInfo }
     *     
     */
    public CryptoManagerKmipServerCertInfo getReturnval() {
        // Returns the stored certificate info object itself, not a copy.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoManagerKmipServerCertInfo }
     *     
     */
    public void setReturnval(CryptoManagerKmipServerCertInfo value) {
        this.returnval = value;
    }

}
