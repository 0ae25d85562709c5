package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB fills the field, not the getter. The propOrder entry must equal the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanNewPolicyBatch", propOrder = {
    "vsanNewPolicyBatch"
})
public class ArrayOfVsanNewPolicyBatch implements Serializable
{

    // The element name is fixed here, independent of the field.
    @XmlElement(name = "VsanNewPolicyBatch")
    protected List<VsanNewPolicyBatch> vsanNewPolicyBatch;

    /**
     * Gets the value of the vsanNewPolicyBatch property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanNewPolicyBatch property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanNewPolicyBatch().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanNewPolicyBatch }
     * 
     * 
     */
    public List<VsanNewPolicyBatch> getVsanNewPolicyBatch() {
        // Creates an empty list on first access, so the result is never null.
        if (vsanNewPolicyBatch == null) {
            vsanNewPolicyBatch = new ArrayList<VsanNewPolicyBatch>();
        }
        return this.vsanNewPolicyBatch;
    }

}
