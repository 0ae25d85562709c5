package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the field, not the getter. propOrder must list the field name as it is
 * spelled here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostDiskResult", propOrder = {
    "vsanHostDiskResult"
})
public class ArrayOfVsanHostDiskResult implements Serializable
{

    // Fixes the element name; renaming the field does not change the XML.
    @XmlElement(name = "VsanHostDiskResult")
    protected List<VsanHostDiskResult> vsanHostDiskResult;

    /**
     * Gets the value of the vsanHostDiskResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostDiskResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostDiskResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostDiskResult }
     * 
     * 
     */
    public List<VsanHostDiskResult> getVsanHostDiskResult() {
        // An absent or empty element list leaves the field null; this returns an empty list.
        if (vsanHostDiskResult == null) {
            vsanHostDiskResult = new ArrayList<VsanHostDiskResult>();
        }
        return this.vsanHostDiskResult;
    }

}
