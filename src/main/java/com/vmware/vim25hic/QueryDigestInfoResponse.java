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
 * Anonymous type bound to root element QueryDigestInfoResponse. With FIELD access, JAXB reads and
 * writes the field directly and never calls the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDigestInfoResponse")
public class QueryDigestInfoResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected List<CbrcDigestInfoResult> returnval;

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
     * {@link CbrcDigestInfoResult }
     * 
     * 
     */
    public List<CbrcDigestInfoResult> getReturnval() {
        // The list is created on first use, so callers never get null. An absent element and an
        // empty result both read as an empty list.
        if (returnval == null) {
            returnval = new ArrayList<CbrcDigestInfoResult>();
        }
        return this.returnval;
    }

}
