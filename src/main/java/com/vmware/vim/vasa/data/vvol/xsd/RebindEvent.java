package com.vmware.vim.vasa.data.vvol.xsd;

import com.vmware.vim.vasa.data.xsd.StorageEvent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RebindEvent complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RebindEvent", propOrder = {
        "vvolId"
})
public class RebindEvent
        extends StorageEvent {

    // StorageEvent's properties come first in the output, then one vvolId element per list entry.
    @XmlElement(required = true)
    protected List<String> vvolId;

    /**
     * Gets the value of the vvolId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vvolId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVvolId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getVvolId() {
        // Never null. An empty list marshals to no vvolId element despite required, which JAXB
        // does not check without a schema.
        if (vvolId == null) {
            vvolId = new ArrayList<String>();
        }
        return this.vvolId;
    }

}
