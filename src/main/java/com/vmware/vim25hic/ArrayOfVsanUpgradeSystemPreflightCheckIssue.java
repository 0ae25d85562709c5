package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB bypasses the getter. The propOrder entry must stay equal to the field
 * name, or the JAXB context cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanUpgradeSystemPreflightCheckIssue", propOrder = {
    "vsanUpgradeSystemPreflightCheckIssue"
})
public class ArrayOfVsanUpgradeSystemPreflightCheckIssue implements Serializable
{

    // The XML element name comes from this annotation, not from the field.
    @XmlElement(name = "VsanUpgradeSystemPreflightCheckIssue")
    protected List<VsanUpgradeSystemPreflightCheckIssue> vsanUpgradeSystemPreflightCheckIssue;

    /**
     * Gets the value of the vsanUpgradeSystemPreflightCheckIssue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanUpgradeSystemPreflightCheckIssue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanUpgradeSystemPreflightCheckIssue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanUpgradeSystemPreflightCheckIssue }
     * 
     * 
     */
    public List<VsanUpgradeSystemPreflightCheckIssue> getVsanUpgradeSystemPreflightCheckIssue() {
        // The list is created on first access, so callers always get a non-null list.
        if (vsanUpgradeSystemPreflightCheckIssue == null) {
            vsanUpgradeSystemPreflightCheckIssue = new ArrayList<VsanUpgradeSystemPreflightCheckIssue>();
        }
        return this.vsanUpgradeSystemPreflightCheckIssue;
    }

}
