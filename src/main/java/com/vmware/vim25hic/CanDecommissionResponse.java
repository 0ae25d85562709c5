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
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="returnval" type="{urn:lanvolor}VsanDecommissioningSatisfiability" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CanDecommissionResponse")
public class CanDecommissionResponse
    implements Serializable
{

    // Anonymous type (name "") written as the root element CanDecommissionResponse. returnval is
    // required and unbounded, so a valid reply holds one or more results. This class does not
    // enforce that.
    @XmlElement(required = true)
    protected List<VsanDecommissioningSatisfiability> returnval;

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
     * {@link VsanDecommissioningSatisfiability }
     * 
     * 
     */
    public List<VsanDecommissioningSatisfiability> getReturnval() {
        // A response read with no returnval elements gives an empty list here, not null. The list
        // is live, so changes stay in the object.
        if (returnval == null) {
            returnval = new ArrayList<VsanDecommissioningSatisfiability>();
        }
        return this.returnval;
    }

}
