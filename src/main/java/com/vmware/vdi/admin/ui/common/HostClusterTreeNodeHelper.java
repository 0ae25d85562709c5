/*
 * Builds UI tree nodes from inventory nodes, rebuilding host and cluster nodes as
 * HostOrClusterTreeNode so they can carry cluster flags. Constructor options add rules for the two
 * Svi pool types: when snapshot or pool-upgrade checking is on, a cluster that is not
 * homogeneous40 becomes incompatible and gains one message per failed check, after those mapped
 * from backend reasons. For clusters, compatibility then decides selectability and icon, while
 * host nodes keep only the values copied from the base node. The Object overload casts and
 * delegates.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.DesktopPoolType;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for applying view UI related rules on hostcluster tree node after
 * BE.
 */
public class HostClusterTreeNodeHelper extends InventoryTreeHelper {

   /**
    * The three flags default to false, so the one-argument constructor applies none of the extra
    * cluster checks.
    */
   private boolean checkSnapshot = false;
   private boolean homogeneousRequired = false;
   private boolean checkPoolUpgrade = false;

   public HostClusterTreeNodeHelper(List input) {
      super(input);
   }

   /**
    * Only SviNonPersistent and SviPersistent turn on homogeneousRequired; instant clone types,
    * like every other type, leave it false.
    */
   public HostClusterTreeNodeHelper(List input, boolean checkSnapshot, boolean checkPoolUpgrade,
      DesktopPoolType type) {
      super(input);
      this.checkSnapshot = checkSnapshot;
      this.checkPoolUpgrade = checkPoolUpgrade;
      DesktopPool.Type dType = DesktopPoolType.getType(type);
      if (dType == DesktopPool.Type.SviNonPersistent || dType == DesktopPool.Type.SviPersistent) {
         homogeneousRequired = true;
      } else if (dType == DesktopPool.Type.InstantNonPersistent
         || dType == DesktopPool.Type.InstantTerminalServiceNonPersistent) {

      }
   }

   @Override
   public TreeNode buildTreeNodeData(InventoryNode inNode) {
      TreeNode outNode = super.buildTreeNodeData(inNode);
      // Any other node type is returned as the base helper built it.
      if ((inNode instanceof InventoryClusterNode || inNode instanceof InventoryHostNode)) {
         // Only id, name, selectability and compatibility are taken from outNode; anything else
         // the base helper set on it is not carried into this node.
         HostOrClusterTreeNode clusterTreeNode = new HostOrClusterTreeNode(outNode.getId(),
            outNode.getName(), outNode.isSelectable(), outNode.isCompatible(), null);
         // Stays null unless a backend reason or a failed extra check adds a message.
         List<String> nonCompatibleReasons = null;
         if (inNode instanceof InventoryClusterNode) {
            InventoryClusterNode clusterNode = (InventoryClusterNode) inNode;
            boolean compatible = clusterNode.isCompatible();

            if (!compatible) {
               nonCompatibleReasons = new ArrayList<String>();
               List<InventoryClusterNode.IncompatibleReason> inCompatibleReasons = clusterNode
                  .getIncompatibleReasons();
               for (InventoryClusterNode.IncompatibleReason incompatibleReason : inCompatibleReasons) {
                  nonCompatibleReasons.add(getMessageForReason(incompatibleReason));
               }
            }

            // With both checks on and a cluster that is not homogeneous40, two messages are added,
            // snapshot first, and compatible ends false even if the backend said true.
            if (homogeneousRequired) {
               // 40 hosts only required for svi non-persistent / persistent
               // pools
               if (checkSnapshot && !(clusterNode.isHomogeneous40())) {
                  // Created here because a cluster the backend found compatible reaches this point
                  // with a null list.
                  if (nonCompatibleReasons == null) {
                     nonCompatibleReasons = new ArrayList<String>();
                  }
                  nonCompatibleReasons.add(Util.getString("SnapshotIsHardwareVersion7"));
                  compatible = false;
               }
               if (checkPoolUpgrade && !(clusterNode.isHomogeneous40())) {
                  if (nonCompatibleReasons == null) {
                     nonCompatibleReasons = new ArrayList<String>();
                  }
                  nonCompatibleReasons.add(Util.getString("PoolUpgradedTo40"));
                  compatible = false;
               }
            }

            clusterTreeNode.setCompatible(compatible);
            // The AND keeps a node the base helper made unselectable unselectable; it only ever
            // lowers selectability.
            clusterTreeNode.setSelectable(clusterTreeNode.isSelectable() && compatible);
            clusterTreeNode.setNonCompatibleReasons(nonCompatibleReasons);
            clusterTreeNode.setHomogeneous40(clusterNode.isHomogeneous40());
            clusterTreeNode.setCluster(clusterNode.isClusterNode());
            // The icon is chosen after selectability is final, so it reflects the extra checks
            // too.
            clusterTreeNode.setIcon(Util.getIconForInventoryNode(inNode, clusterTreeNode
               .isSelectable()));
         }
         return clusterTreeNode;
      } else {
         return outNode;
      }
   }

   /**
    * Maps each backend reason to a message key; reasons not listed get "Unknown", and a null
    * reason throws NullPointerException because equals is called on it.
    */
   public String getMessageForReason(InventoryClusterNode.IncompatibleReason incompatibleReason) {
      if (incompatibleReason.equals(InventoryClusterNode.IncompatibleReason.ALL_HOSTS_DISCONNECTED)) {
         return Util.getString("AllHostsDisconnected");
      } else if (incompatibleReason
         .equals(InventoryClusterNode.IncompatibleReason.NOT_SVI_COMPATIBLE)) {
         return Util.getString("IncompatibleSVIHost");
      } else if (incompatibleReason
         .equals(InventoryClusterNode.IncompatibleReason.NOT_VSAN_COMPATIBLE)) {
         return Util.getString("VSANUnsupportedHostCluster");
      } else if (incompatibleReason
         .equals(InventoryClusterNode.IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE)) {
         return Util.getString("NOT_GRID_VPU_TYPE_COMPATIBLE");
      } else if (incompatibleReason
         .equals(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_COMPATIBLE)) {
         return Util.getString("IncompatibleInstantHost");
      } else if (incompatibleReason
         .equals(InventoryClusterNode.IncompatibleReason.NOT_INSTANT_CLUSTER)) {
         return Util.getString("IncompatibleInstantStandaloneHost");
      } else if (incompatibleReason.equals(InventoryClusterNode.IncompatibleReason.NO_HOST)) {
         return Util.getString("NoHostInCluster");
      } else {
         return Util.getString("Unknown");
      }
   }

   @Override
   public TreeNode buildTreeNodeData(Object input) {
      // Input that is not an InventoryNode throws ClassCastException here.
      InventoryNode inNode = (InventoryNode) input;
      return buildTreeNodeData(inNode);
   }

}
