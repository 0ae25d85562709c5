/*
 * Data object pairing one ClusterComputeResource reference with a baseline preference type string.
 * Arrays of it form the per-cluster part of both VsanVumSystemConfig and VsanVumSystemConfigSpec.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanVumSystemClusterConfig")
@propertyOrder({
        "cluster",
        "baselinePreferenceType",
        })
@versionClass(version12.class)
public interface VsanVumSystemClusterConfig extends DynamicData {

    /*
     * Get the cluster dmo for the config
     */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version12.class)
    ManagedObjectReference getCluster();

    // Neither property is marked optional, so both are expected on every entry.
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version12.class)
    void setCluster(ManagedObjectReference cluster);

    /*
     * Get the baseline preference type.
     */
    @versionClass(version12.class)
    String getBaselinePreferenceType();

    // Held as a free-form String; this type enforces no set of accepted values.
    @versionClass(version12.class)
    void setBaselinePreferenceType(String baselinePreferenceType);

}
