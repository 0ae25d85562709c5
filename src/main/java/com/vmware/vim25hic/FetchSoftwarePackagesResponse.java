package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name starts in lower case and must match the schema exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "fetchSoftwarePackagesResponse")
public class FetchSoftwarePackagesResponse
    implements Serializable
{

    protected List<SoftwarePackage> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not asnapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     *     <p>
     *     For example, to add a new item, do as follows:
     *     <pre>
     *        getReturnval().add(newItem);
     *     </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SoftwarePackage }
     * 
     * 
     */
    public List<SoftwarePackage> getReturnval() {
        // Created on first access, so callers never get null. An absent element reads as an empty
        // list, and callers change the list in place because there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<SoftwarePackage>();
        }
        return this.returnval;
    }

}
