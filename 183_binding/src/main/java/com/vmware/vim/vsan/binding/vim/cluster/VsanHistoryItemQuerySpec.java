package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * Parameters for doing a vsan history item query in vsan VCSA.
 */
@versionClass(version12.class)
@data
@wsdlName("VsanHistoryItemQuerySpec")
@propertyOrder({"clusters","cleanAll","start","end"})
public interface VsanHistoryItemQuerySpec
   extends DynamicData
{
    
    /**
     * Cluster references which are being crawled for the vsan health checks.
     * <b>optional</b>
     * @return  the clusters
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @versionClass(version12.class)
    ManagedObjectReference[] getClusters();
    
    /**
     * Cluster references which are being crawled for the vsan health checks.
     * <b>optional</b>
     * @param clusters  the new clusters
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @versionClass(version12.class)
    void setClusters(ManagedObjectReference[] clusters);
    
    /**
     * Clean all the historical items (and status) of current clusters.
     * <b>optional</b>
     * @return  the cleanAll
     */
    @optional
    @versionClass(version12.class)
    @Deprecated
    Boolean isCleanAll();
    
    /**
     * Clean all the historical items (and status) of current clusters.
     * <b>optional</b>
     * @return  the cleanAll
     */
    @optional
    @versionClass(version12.class)
    Boolean getCleanAll();
    
    /**
     * Clean all the historical items (and status) of current clusters.
     * <b>optional</b>
     * @param cleanAll  the new cleanAll
     */
    @optional
    @versionClass(version12.class)
    void setCleanAll(Boolean cleanAll);
    
    /**
     * Starting time of query range.
     * <b>optional</b>
     * @return  the start
     */
    @optional
    @versionClass(version12.class)
    Calendar getStart();
    
    /**
     * Starting time of query range.
     * <b>optional</b>
     * @param start  the new start
     */
    @optional
    @versionClass(version12.class)
    void setStart(Calendar start);
    
    /**
     * Ending time of query range.
     * <b>optional</b>
     * @return  the end
     */
    @optional
    @versionClass(version12.class)
    Calendar getEnd();
    
    /**
     * Ending time of query range.
     * <b>optional</b>
     * @param end  the new end
     */
    @optional
    @versionClass(version12.class)
    void setEnd(Calendar end);
    
}
