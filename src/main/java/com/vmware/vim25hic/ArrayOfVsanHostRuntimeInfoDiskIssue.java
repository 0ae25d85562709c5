package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the getter is bypassed during unmarshalling. propOrder names the field, so
 * the two must change together. Java serialization also needs the element type to be Serializable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostRuntimeInfoDiskIssue", propOrder = {
    "vsanHostRuntimeInfoDiskIssue"
})
public class ArrayOfVsanHostRuntimeInfoDiskIssue implements Serializable
{

    // Sets the capitalised element name used in the XML.
    @XmlElement(name = "VsanHostRuntimeInfoDiskIssue")
    protected List<VsanHostRuntimeInfoDiskIssue> vsanHostRuntimeInfoDiskIssue;

    /**
     * Gets the value of the vsanHostRuntimeInfoDiskIssue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostRuntimeInfoDiskIssue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostRuntimeInfoDiskIssue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostRuntimeInfoDiskIssue }
     * 
     * 
     */
    public List<VsanHostRuntimeInfoDiskIssue> getVsanHostRuntimeInfoDiskIssue() {
        // The field stays null if no elements were read; an empty list is handed back instead.
        if (vsanHostRuntimeInfoDiskIssue == null) {
            vsanHostRuntimeInfoDiskIssue = new ArrayList<VsanHostRuntimeInfoDiskIssue>();
        }
        return this.vsanHostRuntimeInfoDiskIssue;
    }

}
