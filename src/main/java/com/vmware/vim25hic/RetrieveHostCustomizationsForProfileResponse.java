package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to a request to list all the customizations for the specified hosts
 * attached to a profile.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveHostCustomizationsForProfileResponse")
public class RetrieveHostCustomizationsForProfileResponse
    implements Serializable
{

    // This is null until the first read or until unmarshalling adds entries. JAXB writes straight
    // into this field because access is by field.
    protected List<StructuredCustomizations> returnval;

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
     * {@link StructuredCustomizations }
     * 
     * 
     */
    public List<StructuredCustomizations> getReturnval() {
        // Every call returns the same live list, created empty the first time, so items added
        // through it are marshalled with this response.
        if (returnval == null) {
            returnval = new ArrayList<StructuredCustomizations>();
        }
        return this.returnval;
    }

}
