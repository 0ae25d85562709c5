package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB sets the list without calling the getter. The propOrder entry must match the
 * field spelling exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanPolicySatisfiability", propOrder = {
    "vsanPolicySatisfiability"
})
public class ArrayOfVsanPolicySatisfiability implements Serializable
{

    // The capitalised XML element name is set here, separate from the field name.
    @XmlElement(name = "VsanPolicySatisfiability")
    protected List<VsanPolicySatisfiability> vsanPolicySatisfiability;

    /**
     * Gets the value of the vsanPolicySatisfiability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanPolicySatisfiability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanPolicySatisfiability().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanPolicySatisfiability }
     * 
     * 
     */
    public List<VsanPolicySatisfiability> getVsanPolicySatisfiability() {
        // Replaces a null field with a new empty list, so the getter never returns null.
        if (vsanPolicySatisfiability == null) {
            vsanPolicySatisfiability = new ArrayList<VsanPolicySatisfiability>();
        }
        return this.vsanPolicySatisfiability;
    }

}
