package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="returnval" type="{urn:vim25}StorageResourceManagerStorageProfileStatistics" maxOccurs="unbounded"/>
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
@XmlRootElement(name = "QueryStorageStatisticsByProfileResponse")
public class QueryStorageStatisticsByProfileResponse
    implements Serializable
{

    // The schema gives returnval no minOccurs, so a valid reply holds at least one statistics
    // entry. The field is still null after unmarshalling if none arrived.
    @XmlElement(required = true)
    protected List<StorageResourceManagerStorageProfileStatistics> returnval;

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
     * {@link StorageResourceManagerStorageProfileStatistics }
     * 
     * 
     */
    public List<StorageResourceManagerStorageProfileStatistics> getReturnval() {
        // The first read stores a new empty list, so a reply with no returnval elements reads as
        // an empty list rather than null. Later reads return that same instance.
        if (returnval == null) {
            returnval = new ArrayList<StorageResourceManagerStorageProfileStatistics>();
        }
        return this.returnval;
    }

}
