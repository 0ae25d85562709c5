package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VSAN upgrade system preflight check result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemPreflightCheckResult", propOrder = {
    "issues",
    "diskMappingToRestore"
})
public class VsanUpgradeSystemPreflightCheckResult
    extends DynamicData
    implements Serializable
{

    // Neither field is marked required, so a result may carry no issues and no disk mapping.
    protected List<VsanUpgradeSystemPreflightCheckIssue> issues;
    // Null unless set. When it is null the element is left out of the XML.
    protected VsanHostDiskMapping diskMappingToRestore;

    /**
     * Gets the value of the issues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIssues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanUpgradeSystemPreflightCheckIssue }
     * 
     * 
     */
    public List<VsanUpgradeSystemPreflightCheckIssue> getIssues() {
        // The getter never returns null. An empty list means no issues were read or added.
        // propOrder writes the issues before diskMappingToRestore.
        if (issues == null) {
            issues = new ArrayList<VsanUpgradeSystemPreflightCheckIssue>();
        }
        return this.issues;
    }

    /**
     * Gets the value of the diskMappingToRestore property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostDiskMapping }
     *     
     */
    public VsanHostDiskMapping getDiskMappingToRestore() {
        return diskMappingToRestore;
    }

    /**
     * Sets the value of the diskMappingToRestore property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostDiskMapping }
     *     
     */
    public void setDiskMappingToRestore(VsanHostDiskMapping value) {
        this.diskMappingToRestore = value;
    }

}
