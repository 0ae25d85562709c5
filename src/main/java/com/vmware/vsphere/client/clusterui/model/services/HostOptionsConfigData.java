package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;

/**
 * Unlike the other bindings here, this one does not extend IdentifiableQueryBinding. dpmEnabled
 * and both arrays are object types, so callers must allow for null values.
 */
@QueryBinding(value = "ClusterComputeResource")
public class HostOptionsConfigData {

   /**
    * Flag that indicates whether or not the DPM feature is enabled at the cluster level
    */
   @Property(value = "ClusterComputeResource/configurationEx/dpmConfigInfo/enabled")
   public Boolean dpmEnabled;

   /**
   * Data about all of the hosts in this cluster
   */
   @Relationship(value = "ClusterComputeResource/host")
   @NestedQueryBinding
   public HostOptionsHostData[] hosts;

   /**
    * DPM configuration information for the hosts
    */
   @Property(value = "ClusterComputeResource/configurationEx/dpmHostConfig")
   public DpmHostConfigInfo[] dpmHostConfig;
}
