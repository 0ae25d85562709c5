package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type under its own root element; each CustomFieldDef is written as a repeated
 * returnval element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveCustomFieldsResponse")
public class RetrieveCustomFieldsResponse
    implements Serializable
{

    protected List<CustomFieldDef> returnval;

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
     * {@link CustomFieldDef }
     * 
     * 
     */
    public List<CustomFieldDef> getReturnval() {
        // Created on first access, so the getter never returns null. Changes to the returned list
        // change this response.
        if (returnval == null) {
            returnval = new ArrayList<CustomFieldDef>();
        }
        return this.returnval;
    }

}
