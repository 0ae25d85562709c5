package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the extended assigned-license reply. It has an anonymous type with a single
 * returnval sequence and can be unmarshalled as a root document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryAssignedLicensesExResponse")
public class QueryAssignedLicensesExResponse
    implements Serializable
{

    protected List<LicenseAssignmentManagerLicenseAssignment> returnval;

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
     * {@link LicenseAssignmentManagerLicenseAssignment }
     * 
     * 
     */
    public List<LicenseAssignmentManagerLicenseAssignment> getReturnval() {
        // Never returns null: a reply with no assignments becomes an empty list. Changes to it
        // alter this object.
        if (returnval == null) {
            returnval = new ArrayList<LicenseAssignmentManagerLicenseAssignment>();
        }
        return this.returnval;
    }

}
