package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteVsanObjectsResponse")
public class DeleteVsanObjectsResponse
    implements Serializable
{

    // Stays null until first read. Through field access JAXB fills it directly, so there is no
    // setter.
    @XmlElement(required = true)
    protected List<HostVsanInternalSystemDeleteVsanObjectsResult> returnval;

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
     * {@link HostVsanInternalSystemDeleteVsanObjectsResult }
     * 
     * 
     */
    public List<HostVsanInternalSystemDeleteVsanObjectsResult> getReturnval() {
        // Creates the list on demand, so callers never get null. A response with no returnval
        // elements reads as an empty list, and items added here are marshalled.
        if (returnval == null) {
            returnval = new ArrayList<HostVsanInternalSystemDeleteVsanObjectsResult>();
        }
        return this.returnval;
    }

}
