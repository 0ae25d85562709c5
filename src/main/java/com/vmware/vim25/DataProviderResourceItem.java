package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (FIELD access), so JAXB reads and writes propertyValues without
 * calling the getter. DynamicData elements come before propertyValues.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderResourceItem", propOrder = {
    "propertyValues"
})
public class DataProviderResourceItem
    extends DynamicData
{

    @XmlElement(required = true)
    protected List<DataProviderOptionalPropertyValue> propertyValues;

    /**
     * Gets the value of the propertyValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataProviderOptionalPropertyValue }
     * 
     * 
     */
    public List<DataProviderOptionalPropertyValue> getPropertyValues() {
        // The first call creates an empty list, so callers never get null and add items through
        // the returned reference.
        if (propertyValues == null) {
            propertyValues = new ArrayList<DataProviderOptionalPropertyValue>();
        }
        return this.propertyValues;
    }

}
