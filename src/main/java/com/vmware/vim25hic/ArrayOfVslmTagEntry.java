package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding goes through the field. propOrder must list the field name exactly as spelled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVslmTagEntry", propOrder = {
    "vslmTagEntry"
})
public class ArrayOfVslmTagEntry implements Serializable
{

    // Sets the XML element name; without it the field name would be used.
    @XmlElement(name = "VslmTagEntry")
    protected List<VslmTagEntry> vslmTagEntry;

    /**
     * Gets the value of the vslmTagEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vslmTagEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVslmTagEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VslmTagEntry }
     * 
     * 
     */
    public List<VslmTagEntry> getVslmTagEntry() {
        // Creates the list lazily, so the result is never null.
        if (vslmTagEntry == null) {
            vslmTagEntry = new ArrayList<VslmTagEntry>();
        }
        return this.vslmTagEntry;
    }

}
