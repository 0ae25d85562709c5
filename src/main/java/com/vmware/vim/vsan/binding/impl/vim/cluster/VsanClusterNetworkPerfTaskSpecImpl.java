package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPerfTaskSpec;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the VsanClusterNetworkPerfTaskSpec data type: it holds each property in a field.
 */
public class VsanClusterNetworkPerfTaskSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanClusterNetworkPerfTaskSpec {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference Cluster;
   private Integer DurationSec;

   public VsanClusterNetworkPerfTaskSpecImpl() {
   }

   public ManagedObjectReference getCluster() {
      return this.Cluster;
   }

   public void setCluster(ManagedObjectReference cluster) {
      this.Cluster = cluster;
   }

   public Integer getDurationSec() {
      return this.DurationSec;
   }

   public void setDurationSec(Integer durationSec) {
      this.DurationSec = durationSec;
   }
}
