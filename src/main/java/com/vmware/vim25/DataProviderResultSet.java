package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order: every property, then every item, then totalCount.
 * Reordering it changes the output sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderResultSet", propOrder = {
    "properties",
    "items",
    "totalCount"
})
public class DataProviderResultSet
    extends DynamicData
{

    // None of these fields is marked required, so each may be absent from a message.
    protected List<String> properties;
    protected List<DataProviderResourceItem> items;
    // This is a Long rather than a long so that null can stand for an absent count. Nothing here
    // keeps it equal to items.size().
    protected Long totalCount;

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProperties() {
        // Lazy creation means the getter never returns null. Callers fill the list through the
        // returned reference.
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the items property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderResourceItem }
     * 
     * 
     */
    public List<DataProviderResourceItem> getItems() {
        if (items == null) {
            items = new ArrayList<DataProviderResourceItem>();
        }
        return this.items;
    }

    /**
     * Gets the value of the totalCount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalCount() {
        // This may be null when no count was sent, and unboxing it then throws
        // NullPointerException.
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalCount(Long value) {
        this.totalCount = value;
    }

}
