package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB works on the field, not the getter. The propOrder entry must match the field name exactly,
 * or the JAXB context cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostDiskMapInfo", propOrder = {
    "vsanHostDiskMapInfo"
})
public class ArrayOfVsanHostDiskMapInfo implements Serializable
{

    // The XML element name is fixed here, independent of the field name.
    @XmlElement(name = "VsanHostDiskMapInfo")
    protected List<VsanHostDiskMapInfo> vsanHostDiskMapInfo;

    /**
     * Gets the value of the vsanHostDiskMapInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostDiskMapInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostDiskMapInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostDiskMapInfo }
     * 
     * 
     */
    public List<VsanHostDiskMapInfo> getVsanHostDiskMapInfo() {
        // Creates the list on first access, so the result is never null.
        if (vsanHostDiskMapInfo == null) {
            vsanHostDiskMapInfo = new ArrayList<VsanHostDiskMapInfo>();
        }
        return this.vsanHostDiskMapInfo;
    }

}
