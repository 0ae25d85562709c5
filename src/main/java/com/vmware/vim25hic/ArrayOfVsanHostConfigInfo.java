package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the field directly and skips this getter. propOrder names the Java field, so renaming
 * it means changing both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostConfigInfo", propOrder = {
    "vsanHostConfigInfo"
})
public class ArrayOfVsanHostConfigInfo implements Serializable
{

    // Fixes the XML element name; without it the name would follow the field.
    @XmlElement(name = "VsanHostConfigInfo")
    protected List<VsanHostConfigInfo> vsanHostConfigInfo;

    /**
     * Gets the value of the vsanHostConfigInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostConfigInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostConfigInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostConfigInfo }
     * 
     * 
     */
    public List<VsanHostConfigInfo> getVsanHostConfigInfo() {
        // If no elements are read, the field stays null; callers get an empty list instead.
        if (vsanHostConfigInfo == null) {
            vsanHostConfigInfo = new ArrayList<VsanHostConfigInfo>();
        }
        return this.vsanHostConfigInfo;
    }

}
