package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends DynamicData, whose fields precede unsupportedVolumes in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreOption", propOrder = {
    "unsupportedVolumes"
})
public class DatastoreOption
    extends DynamicData
    implements Serializable
{

    // Stays null until the getter is first called; read it only through getUnsupportedVolumes.
    protected List<VirtualMachineDatastoreVolumeOption> unsupportedVolumes;

    /**
     * Gets the value of the unsupportedVolumes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unsupportedVolumes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnsupportedVolumes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineDatastoreVolumeOption }
     * 
     * 
     */
    public List<VirtualMachineDatastoreVolumeOption> getUnsupportedVolumes() {
        // Created lazily, so the getter never returns null; an empty list writes no elements, the
        // same as null.
        if (unsupportedVolumes == null) {
            unsupportedVolumes = new ArrayList<VirtualMachineDatastoreVolumeOption>();
        }
        return this.unsupportedVolumes;
    }

}
