package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterComputeResourceClusterConfigResult complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceClusterConfigResult", propOrder = {
    "failedHosts",
    "configuredHosts"
})
public class ClusterComputeResourceClusterConfigResult
    extends DynamicData
    implements Serializable
{

    // Neither list has a setter, so callers add to the live list that the getter returns. Both
    // lists start null, and unmarshalling fills the fields directly.
    protected List<FolderFailedHostResult> failedHosts;
    protected List<ManagedObjectReference> configuredHosts;

    /**
     * Gets the value of the failedHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failedHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFailedHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderFailedHostResult }
     * 
     * 
     */
    public List<FolderFailedHostResult> getFailedHosts() {
        // Creating the list lazily keeps the getter from returning null, so a result with no
        // failed hosts reads as an empty list rather than null.
        if (failedHosts == null) {
            failedHosts = new ArrayList<FolderFailedHostResult>();
        }
        return this.failedHosts;
    }

    /**
     * Gets the value of the configuredHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configuredHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfiguredHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getConfiguredHosts() {
        // Same rule as failedHosts: the list is created once and then reused, so a reference a
        // caller holds keeps seeing later additions.
        if (configuredHosts == null) {
            configuredHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.configuredHosts;
    }

}
