/*
 * Reports whether a stretched cluster host appliance runs as a virtual app and which vCenter
 * clusters it belongs to, through a single cluster reference and an array of them. The first two
 * properties use the vim version11 class, while vcClusters uses the vsan version15.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VSAN Stretched Cluster host virtual appliance status.
 */
@versionClass(version11.class)
@wsdlName("VSANStretchedClusterHostVirtualApplianceStatus")
@data
@propertyOrder({"vcCluster","isVirtualApp","vcClusters"})
public interface VSANStretchedClusterHostVirtualApplianceStatus extends DynamicData {

  /**
   * The vCenter Server cluster the host belongs to, if any.
   */
  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @optional
  @versionClass(version11.class)
  public ManagedObjectReference getVcCluster();

  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @optional
  @versionClass(version11.class)
  public void setVcCluster(ManagedObjectReference vcCluster);


  /**
   * value indicates if the VSAN Stretched Cluster host virtual appliance is deployed as a virtual application or not.
   * @deprecated use getIsVirtualApp() instead
   */
  @optional
  @versionClass(version11.class)
  @Deprecated
  public Boolean isIsVirtualApp();

  // This is the accessor the deprecation note above points to. The Boolean is boxed, so null
  // stands for an unset value rather than false.
  @optional
  @versionClass(version11.class)
  public Boolean getIsVirtualApp();

  @optional
  @versionClass(version11.class)
  public void setIsVirtualApp(Boolean isVirtualApp);


  // Array form beside the single vcCluster. Both are optional and both are typed as
  // ClusterComputeResource references, so a reader may find either, both or neither set.
  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @map
  @optional
  @versionClass(version15.class)
  public ManagedObjectReference[] getVcClusters();

  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
  @map
  @optional
  @versionClass(version15.class)
  public void setVcClusters(ManagedObjectReference[] vcClusters);

}
