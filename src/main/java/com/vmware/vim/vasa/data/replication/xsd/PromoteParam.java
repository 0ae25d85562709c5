package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The flag and the group list are written in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PromoteParam", propOrder = {
    "isPlanned",
    "replicationGroupsToPromote"
})
public class PromoteParam extends com.vmware.vim.vasa.AdbBean {

    // Because this is a primitive, a missing element reads as false, and the value is always
    // written.
    protected boolean isPlanned;
    // The schema requires at least one group. An empty list is still written without error.
    @XmlElement(required = true)
    protected List<ReplicationGroupId> replicationGroupsToPromote;

    /**
     * Gets the value of the isPlanned property.
     * 
     */
    public boolean isIsPlanned() {
        return isPlanned;
    }

    /**
     * Sets the value of the isPlanned property.
     * 
     */
    public void setIsPlanned(boolean value) {
        this.isPlanned = value;
    }

    /**
     * Gets the value of the replicationGroupsToPromote property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the replicationGroupsToPromote property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReplicationGroupsToPromote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplicationGroupId }
     * 
     * 
     */
    public List<ReplicationGroupId> getReplicationGroupsToPromote() {
        // The list is created on first access, so callers add groups through the getter.
        if (replicationGroupsToPromote == null) {
            replicationGroupsToPromote = new ArrayList<ReplicationGroupId>();
        }
        return this.replicationGroupsToPromote;
    }

}
