package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field. propOrder refers to the Java field name, not the XML element name, so a
 * rename touches both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanPolicyChangeBatch", propOrder = {
    "vsanPolicyChangeBatch"
})
public class ArrayOfVsanPolicyChangeBatch implements Serializable
{

    // Pins the element name; without it the XML would use the field name.
    @XmlElement(name = "VsanPolicyChangeBatch")
    protected List<VsanPolicyChangeBatch> vsanPolicyChangeBatch;

    /**
     * Gets the value of the vsanPolicyChangeBatch property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanPolicyChangeBatch property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanPolicyChangeBatch().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanPolicyChangeBatch }
     * 
     * 
     */
    public List<VsanPolicyChangeBatch> getVsanPolicyChangeBatch() {
        // A null field means nothing was read or added; callers get an empty list.
        if (vsanPolicyChangeBatch == null) {
            vsanPolicyChangeBatch = new ArrayList<VsanPolicyChangeBatch>();
        }
        return this.vsanPolicyChangeBatch;
    }

}
