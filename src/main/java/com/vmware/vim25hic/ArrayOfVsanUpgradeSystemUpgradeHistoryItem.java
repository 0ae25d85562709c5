package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB sets the field directly, not through the getter. propOrder names the Java field, so
 * renaming the field means changing propOrder too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanUpgradeSystemUpgradeHistoryItem", propOrder = {
    "vsanUpgradeSystemUpgradeHistoryItem"
})
public class ArrayOfVsanUpgradeSystemUpgradeHistoryItem implements Serializable
{

    // Pins the capitalised element name independent of the field name.
    @XmlElement(name = "VsanUpgradeSystemUpgradeHistoryItem")
    protected List<VsanUpgradeSystemUpgradeHistoryItem> vsanUpgradeSystemUpgradeHistoryItem;

    /**
     * Gets the value of the vsanUpgradeSystemUpgradeHistoryItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanUpgradeSystemUpgradeHistoryItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanUpgradeSystemUpgradeHistoryItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanUpgradeSystemUpgradeHistoryItem }
     * 
     * 
     */
    public List<VsanUpgradeSystemUpgradeHistoryItem> getVsanUpgradeSystemUpgradeHistoryItem() {
        // A null field means nothing was read; an empty list is returned instead of null.
        if (vsanUpgradeSystemUpgradeHistoryItem == null) {
            vsanUpgradeSystemUpgradeHistoryItem = new ArrayList<VsanUpgradeSystemUpgradeHistoryItem>();
        }
        return this.vsanUpgradeSystemUpgradeHistoryItem;
    }

}
