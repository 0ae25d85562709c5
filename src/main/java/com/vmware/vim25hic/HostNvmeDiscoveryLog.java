package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostNvmeDiscoveryLog data object type contains information about
 * discovery log entries from a remote subsystem
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDiscoveryLog", propOrder = {
    "entry",
    "complete"
})
public class HostNvmeDiscoveryLog
    extends DynamicData
    implements Serializable
{

    // No setter exists for entry. The list that getEntry returns is the one stored and marshalled,
    // so entries are added to it directly.
    protected List<HostNvmeDiscoveryLogEntry> entry;
    /**
     * This flag will be true if the discovery log page that is exposed 
     * from the subsystem is stable, and will not change.
     * 
     */
    protected boolean complete;

    /**
     * Gets the value of the entry property.
     * 
     * @return
     *     possible object is
     *     {@link HostNvmeDiscoveryLogEntry }
     *     
     */
    public List<HostNvmeDiscoveryLogEntry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<HostNvmeDiscoveryLogEntry>();
        }
        return this.entry;
    }

    /**
     * This flag will be true if the discovery log page that is exposed 
     * from the subsystem is stable, and will not change.
     * 
     */
    public boolean isComplete() {
        // complete is primitive, so an object that never had it set reports false, the same as a
        // log page marked as still changing.
        return complete;
    }

    /**
     * Sets the value of the complete property.
     * 
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

}
