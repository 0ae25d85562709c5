package com.vmware.vdi.admin.ui.common;

import java.util.List;

/** A host or cluster node of the wizard's placement tree; a cluster also tells whether all its hosts are 4.0 or later. */
public class HostOrClusterTreeNode extends TreeNode {
   private boolean cluster;
   private boolean homogeneous40;

   public HostOrClusterTreeNode(String id, String name, boolean selectable, boolean compatible,
      List nonCompatibleReasons) {
      super(id, name, selectable, compatible, nonCompatibleReasons);
   }

   public boolean isCluster() {
      return cluster;
   }

   public void setCluster(boolean cluster) {
      this.cluster = cluster;
   }

   public boolean isHomogeneous40() {
      return homogeneous40;
   }

   public void setHomogeneous40(boolean homogeneous40) {
      this.homogeneous40 = homogeneous40;
   }
}
