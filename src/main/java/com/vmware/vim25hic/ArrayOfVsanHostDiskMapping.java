package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB fills the field directly and never calls the getter. The single propOrder
 * entry must match the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostDiskMapping", propOrder = {
    "vsanHostDiskMapping"
})
public class ArrayOfVsanHostDiskMapping implements Serializable
{

    // The capitalised element name is set here and does not follow the field.
    @XmlElement(name = "VsanHostDiskMapping")
    protected List<VsanHostDiskMapping> vsanHostDiskMapping;

    /**
     * Gets the value of the vsanHostDiskMapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostDiskMapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostDiskMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostDiskMapping }
     * 
     * 
     */
    public List<VsanHostDiskMapping> getVsanHostDiskMapping() {
        // Turns a null field into an empty list, so callers need no null check.
        if (vsanHostDiskMapping == null) {
            vsanHostDiskMapping = new ArrayList<VsanHostDiskMapping>();
        }
        return this.vsanHostDiskMapping;
    }

}
