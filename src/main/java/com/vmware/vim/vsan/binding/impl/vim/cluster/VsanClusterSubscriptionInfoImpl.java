package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterSubscriptionInfo;
import com.vmware.vim.vsan.binding.vim.cluster.*;

/**
 * The implementation of the VsanClusterSubscriptionInfo data type: it holds each property in a field.
 */
public class VsanClusterSubscriptionInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanClusterSubscriptionInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference cluster;
   private VsanClusterHclInfo hclInfo;

   public VsanClusterSubscriptionInfoImpl() {
   }

   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   public VsanClusterHclInfo getHclInfo() {
      return this.hclInfo;
   }

   public void setHclInfo(VsanClusterHclInfo hclInfo) {
      this.hclInfo = hclInfo;
   }
}
