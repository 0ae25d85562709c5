package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has the same shape as the From response but its own root element name, so the two can't stand in
 * for each other when unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ListAllToConfigurationsResponse")
public class ListAllToConfigurationsResponse {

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
        // An absent returnval element and an empty result both come back as an empty list here,
        // never null.
        if (returnval == null) {
            returnval = new ArrayList<DeltaMigrationManagerConfigurationSpec>();
        }
        return this.returnval;
    }

}
