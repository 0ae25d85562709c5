package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.</p> <p>The following schema
 * fragment specifies the expected content contained within this class.</p><pre>
 * &lt;complexType>   &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>         &lt;element name="returnval" type="{urn:lanvolor}CryptoKeyId" maxOccurs="unbounded" minOccurs="0"/>       
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateCryptoKeysResponse")
public class GenerateCryptoKeysResponse implements Serializable
{

    // Anonymous type identified only by its root element GenerateCryptoKeysResponse. The schema
    // allows any number of returnval elements, including none.
    protected List<CryptoKeyId> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CryptoKeyId }
     *
     * @return List<CryptoKeyId> - The value of the returnval property
     */
    public List<CryptoKeyId> getReturnval() {
        // Returns an empty list rather than null when the response carried no returnval elements.
        // The stored list is the one later marshalled.
        if (returnval == null) {
            returnval = new ArrayList<CryptoKeyId>();
        }
        return this.returnval;
    }

}
