package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB sets the list directly. propOrder holds the Java field name, so the two
 * must stay in step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostMembershipInfo", propOrder = {
    "vsanHostMembershipInfo"
})
public class ArrayOfVsanHostMembershipInfo implements Serializable
{

    // The XML element name comes from here, not from the field name.
    @XmlElement(name = "VsanHostMembershipInfo")
    protected List<VsanHostMembershipInfo> vsanHostMembershipInfo;

    /**
     * Gets the value of the vsanHostMembershipInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostMembershipInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostMembershipInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostMembershipInfo }
     * 
     * 
     */
    public List<VsanHostMembershipInfo> getVsanHostMembershipInfo() {
        // Lazily creates the list, so callers never receive null even when nothing was read.
        if (vsanHostMembershipInfo == null) {
            vsanHostMembershipInfo = new ArrayList<VsanHostMembershipInfo>();
        }
        return this.vsanHostMembershipInfo;
    }

}
