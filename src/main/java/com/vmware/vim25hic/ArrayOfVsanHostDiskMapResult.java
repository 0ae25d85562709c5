package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding goes through the field. propOrder refers to the Java field, so a rename has to be made
 * in both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanHostDiskMapResult", propOrder = {
    "vsanHostDiskMapResult"
})
public class ArrayOfVsanHostDiskMapResult implements Serializable
{

    // Pins the element name; without it the field name would be used in the XML.
    @XmlElement(name = "VsanHostDiskMapResult")
    protected List<VsanHostDiskMapResult> vsanHostDiskMapResult;

    /**
     * Gets the value of the vsanHostDiskMapResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanHostDiskMapResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanHostDiskMapResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostDiskMapResult }
     * 
     * 
     */
    public List<VsanHostDiskMapResult> getVsanHostDiskMapResult() {
        // The field is null until elements are read or this getter runs; the caller always gets a
        // list.
        if (vsanHostDiskMapResult == null) {
            vsanHostDiskMapResult = new ArrayList<VsanHostDiskMapResult>();
        }
        return this.vsanHostDiskMapResult;
    }

}
