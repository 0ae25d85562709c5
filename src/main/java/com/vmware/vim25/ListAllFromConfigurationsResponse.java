package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write returnval directly, bypassing getReturnval. The empty
 * type name makes the type anonymous, so it exists only as the content of this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ListAllFromConfigurationsResponse")
public class ListAllFromConfigurationsResponse {

    protected List<DeltaMigrationManagerConfigurationSpec> returnval;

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
     * {@link DeltaMigrationManagerConfigurationSpec }
     * 
     * 
     */
    public List<DeltaMigrationManagerConfigurationSpec> getReturnval() {
        // Never returns null. The first call creates an empty list and keeps it, so later calls
        // return that same list.
        if (returnval == null) {
            returnval = new ArrayList<DeltaMigrationManagerConfigurationSpec>();
        }
        return this.returnval;
    }

}
