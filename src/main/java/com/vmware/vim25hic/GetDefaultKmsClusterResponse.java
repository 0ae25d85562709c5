package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType>   &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>         &lt;element name="returnval" type="{urn:lanvolor}KeyProviderId" minOccurs="0"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetDefaultKmsClusterResponse")
public class GetDefaultKmsClusterResponse implements Serializable
{

    // Unlike most response types here, returnval is optional (minOccurs 0). A null value is valid
    // and simply means the element was absent, so callers must check for null.
    protected KeyProviderId returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @see KeyProviderId
     * @return KeyProviderId - Possible object is {@link KeyProviderId}
     */
    public KeyProviderId getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value is the parameter of type KeyProviderId
     * 
     * @see KeyProviderId
     * @see #getReturnval()
     */
    public void setReturnval(KeyProviderId value) {
        this.returnval = value;
    }

}
