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
 * Anonymous type bound to root element QueryDigestRuntimeStatusResponse. JAXB fills the field
 * directly during unmarshalling and bypasses the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDigestRuntimeStatusResponse")
public class QueryDigestRuntimeStatusResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected List<CbrcDigestRuntimeInfoResult> returnval;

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
     * {@link CbrcDigestRuntimeInfoResult }
     * 
     * 
     */
    public List<CbrcDigestRuntimeInfoResult> getReturnval() {
        // A response with no returnval elements still yields an empty, modifiable list rather than
        // null. Changes to that list alter this object.
        if (returnval == null) {
            returnval = new ArrayList<CbrcDigestRuntimeInfoResult>();
        }
        return this.returnval;
    }

}
