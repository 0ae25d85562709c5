package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("VSANStretchedClusterHostVirtualApplianceStatus")
@data
@propertyOrder({"vcCluster", "isVirtualApp"})
public interface VSANStretchedClusterHostVirtualApplianceStatus extends DynamicData {
    /** @since version11 */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version11.class)
    ManagedObjectReference getVcCluster();

    /** @since version11 */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @optional
    @versionClass(version11.class)
    void setVcCluster(ManagedObjectReference vcCluster);

    /** @since version11 */
    @optional
    @versionClass(version11.class)
    @Deprecated
    Boolean isIsVirtualApp();

    /** @since version11 */
    @optional
    @versionClass(version11.class)
    Boolean getIsVirtualApp();

    /** @since version11 */
    @optional
    @versionClass(version11.class)
    void setIsVirtualApp(Boolean isVirtualApp);


}
