package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType>   &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>         &lt;element name="returnval" type="{urn:lanvolor}CryptoKeyId"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateCryptoKeyResponse")
public class GenerateCryptoKeyResponse implements Serializable
{

    // The type is anonymous (empty XmlType name), so this message is recognized only by its root
    // element name, GenerateCryptoKeyResponse. returnval is required by the schema, but
    // setReturnval still accepts null.
    @XmlElement(required = true)
    protected CryptoKeyId returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @see CryptoKeyId
     * @return CryptoKeyId - Possible object is {@link CryptoKeyId}
     */
    public CryptoKeyId getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value is the parameter of type CryptoKeyId
     * 
     * @see CryptoKeyId
     * @see #getReturnval()
     */
    public void setReturnval(CryptoKeyId value) {
        this.returnval = value;
    }

}
