package com.vmware.vim.binding.vpx.profile;

import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version6;

/**
 * Data object containing cluster specific information.
 */
@data
@propertyOrder( { "cluster", "clusterConfig", "hostInfo" })
@versionClass(version1.class)
@wsdlName("VpxProfileClusterInfo")
public interface ClusterInfo extends DynamicData {
   /**
    * Cluster managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getCluster();

   /**
    * Cluster managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version1.class)
   public void setCluster(
      ManagedObjectReference cluster);

   /**
    * Cluster config information
    */
   @optional
   @versionClass(version1.class)
   public ConfigInfoEx getClusterConfig();

   /**
    * Cluster config information
    */
   @optional
   @versionClass(version1.class)
   public void setClusterConfig(
      ConfigInfoEx        clusterConfig);

   /**
    * Host specific information for each host in the cluster
    */
   @list
   @optional
   @versionClass(version6.class)
   public HostInfo[]   getHostInfo();

   /**
    * Host specific information for each host in the cluster
    */
   @list
   @optional
   @versionClass(version6.class)
   public void setHostInfo(
      HostInfo[]          hostInfo);
}
