package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderQuerySpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderQuerySpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="properties" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="resourceModel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="filter" type="{urn:vim25}DataProviderFilter" minOccurs="0"/>
 *         &lt;element name="sortCriteria" type="{urn:vim25}DataProviderSortCriterion" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="offset" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="limit" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="returnTotalCount" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderQuerySpec", propOrder = {
    "properties",
    "resourceModel",
    "filter",
    "sortCriteria",
    "offset",
    "limit",
    "returnTotalCount"
})
public class DataProviderQuerySpec
    extends DynamicData
{

    // The XML order is fixed by propOrder: properties, resourceModel, filter, sortCriteria,
    // offset, limit, returnTotalCount. Only resourceModel is required. Each field name must keep
    // matching its propOrder entry.
    protected List<String> properties;
    // Required by the schema, but an unset value stays null, and the setter does not check it.
    @XmlElement(required = true)
    protected String resourceModel;
    // Optional, so null omits the whole filter element.
    protected DataProviderFilter filter;
    protected List<DataProviderSortCriterion> sortCriteria;
    // Integer rather than int, so an unset offset is left out instead of being sent as 0.
    protected Integer offset;
    // Integer for the same reason as offset. No range or sign check is made.
    protected Integer limit;
    // Boolean wrapper, so null means the element is omitted.
    protected Boolean returnTotalCount;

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
        // Never returns null. A call made only to read leaves an empty list, which marshals as no
        // properties elements.
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        // Live list with no setter, so property names are added through this reference.
        return this.properties;
    }

    /**
     * Gets the value of the resourceModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceModel() {
        return resourceModel;
    }

    /**
     * Sets the value of the resourceModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceModel(String value) {
        this.resourceModel = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link DataProviderFilter }
     *     
     */
    public DataProviderFilter getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataProviderFilter }
     *     
     */
    public void setFilter(DataProviderFilter value) {
        this.filter = value;
    }

    /**
     * Gets the value of the sortCriteria property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sortCriteria property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSortCriteria().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderSortCriterion }
     * 
     * 
     */
    public List<DataProviderSortCriterion> getSortCriteria() {
        // The first call creates and keeps an empty list. Later calls return that same instance.
        if (sortCriteria == null) {
            sortCriteria = new ArrayList<DataProviderSortCriterion>();
        }
        // Returns the stored list, so sort criteria added here are kept in order.
        return this.sortCriteria;
    }

    /**
     * Gets the value of the offset property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOffset() {
        // Null when absent. Unboxing the result to int without a null check throws
        // NullPointerException.
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOffset(Integer value) {
        // Any int is accepted as-is, including negative values. Null clears it.
        this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLimit() {
        // Null when absent. Unboxing the result to int without a null check throws
        // NullPointerException.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLimit(Integer value) {
        // No range check is made. Null removes the element from the output.
        this.limit = value;
    }

    /**
     * Gets the value of the returnTotalCount property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReturnTotalCount() {
        // Can return null. Unboxing it to boolean while it is unset throws NullPointerException.
        return returnTotalCount;
    }

    /**
     * Sets the value of the returnTotalCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturnTotalCount(Boolean value) {
        // Null is accepted and omits the element.
        this.returnTotalCount = value;
    }

}
