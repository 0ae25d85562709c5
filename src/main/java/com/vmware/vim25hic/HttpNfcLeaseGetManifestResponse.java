package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lanvolor}HttpNfcLeaseManifestEntry" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlRootElement(name = "HttpNfcLeaseGetManifestResponse")
public class HttpNfcLeaseGetManifestResponse
    implements Serializable
{

    // This list stays null until the getter first creates it. There is no setter, so entries are
    // added or read only through the live list that the getter returns.
    protected List<HttpNfcLeaseManifestEntry> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HttpNfcLeaseManifestEntry }
     * 
     * 
     */
    public List<HttpNfcLeaseManifestEntry> getReturnval() {
        // Because the list is created on demand, the getter never returns null. An empty list
        // means the reply had no returnval elements, which the schema allows because minOccurs is
        // 0.
        if (returnval == null) {
            returnval = new ArrayList<HttpNfcLeaseManifestEntry>();
        }
        return this.returnval;
    }

}
