package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order property, sortDirection, ignoreCase, after any DynamicData
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderSortCriterion", propOrder = {
    "property",
    "sortDirection",
    "ignoreCase"
})
public class DataProviderSortCriterion
    extends DynamicData
{

    // This is marked required in the schema, but setProperty still accepts null without a check.
    @XmlElement(required = true)
    protected String property;
    // This is a plain String, so it is not checked against DataProviderSortCriterionSortDirection.
    // Any text passes through.
    protected String sortDirection;
    protected Boolean ignoreCase;

    /**
     * Gets the value of the property property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProperty(String value) {
        this.property = value;
    }

    /**
     * Gets the value of the sortDirection property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSortDirection() {
        return sortDirection;
    }

    /**
     * Sets the value of the sortDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSortDirection(String value) {
        this.sortDirection = value;
    }

    /**
     * Gets the value of the ignoreCase property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreCase() {
        // This returns the wrapper, so using it directly in a condition throws
        // NullPointerException when it is unset.
        return ignoreCase;
    }

    /**
     * Sets the value of the ignoreCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreCase(Boolean value) {
        this.ignoreCase = value;
    }

}
