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
 * Anonymous type bound to root element QueryEntityLicenseDataResponse. FIELD access means
 * unmarshalling writes the field and does not go through the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryEntityLicenseDataResponse")
public class QueryEntityLicenseDataResponse
    implements Serializable
{

    // Marked required, yet the field stays null until it is filled.
    @XmlElement(required = true)
    protected List<LicenseDataManagerEntityLicenseData> returnval;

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
     * {@link LicenseDataManagerEntityLicenseData }
     * 
     * 
     */
    public List<LicenseDataManagerEntityLicenseData> getReturnval() {
        // Lazy creation keeps the getter from returning null. The list is live, so edits change
        // this response.
        if (returnval == null) {
            returnval = new ArrayList<LicenseDataManagerEntityLicenseData>();
        }
        return this.returnval;
    }

}
