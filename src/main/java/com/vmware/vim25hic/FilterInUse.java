package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a list of disks to ResourceInUse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterInUse", propOrder = {
    "disk"
})
public class FilterInUse
    extends ResourceInUse
    implements Serializable
{

    protected List<VirtualDiskId> disk;

    /**
     * Gets the value of the disk property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not asnapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disk property.
     * 
     *     <p>
     *     For example, to add a new item, do as follows:
     *     <pre>
     *        getDisk().add(newItem);
     *     </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDiskId }
     * 
     * 
     */
    public List<VirtualDiskId> getDisk() {
        // Created on first access, so the getter never returns null. An absent element reads as an
        // empty list, and callers add disks to the list this getter returns.
        if (disk == null) {
            disk = new ArrayList<VirtualDiskId>();
        }
        return this.disk;
    }

}
