/*
 * Turns the vSphere snapshot tree of a virtual machine into SnapshotTree nodes and searches them.
 * getSnapshots walks the raw tree recursively, mapping each node's power state and copying its
 * name, managed object id, creation time and snapshot id. The find methods then search a node and
 * its descendants depth first, parent before children, returning the first match or null.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualMachine.PowerState;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SnapshotTree {

   public static List<SnapshotTree> getSnapshots(
         VirtualMachineSnapshotTree[] snapshots) {
      // A null or empty level yields an empty list, so leaf nodes built here get an empty children
      // list rather than null.
      if (snapshots == null || snapshots.length == 0)
         return new ArrayList<>();

      List<SnapshotTree> result = new ArrayList<>(snapshots.length);
      for (int index = 0; index < snapshots.length; index++) {
         VirtualMachineSnapshotTree treeNode = snapshots[index];
         PowerState powerState = null;
         // The state is matched by its string form; any value other than the three listed stops
         // the whole conversion with CPInternalErrorException.
         switch (treeNode.getState().toString()) {
         case "poweredOff":
            powerState = PowerState.PowerOff;
            break;
         case "poweredOn":
            powerState = PowerState.PowerOn;
            break;
         case "suspended":
            powerState = PowerState.Suspended;
            break;
         default:
            throw new CPInternalErrorException("Handle power state "
                  + treeNode.getState());
         }
         // Children are converted before the node itself is built, so recursion depth follows the
         // depth of the snapshot chain.
         List<SnapshotTree> children = getSnapshots(treeNode
               .getChildSnapshotList());
         // Keeps the creation time as a Date taken from the Calendar, and the snapshot reference's
         // value as the moId.
         SnapshotTree item = new SnapshotTree(treeNode.getName(), treeNode
               .getSnapshot().get_value(),
               treeNode.getCreateTime().getTime(), powerState, treeNode.getId()
                     .toString(), children);
         result.add(item);
      }
      return result;
   }

   private final String name;
   private final String moId;
   private final Date utcCreateTime;
   private final PowerState state;
   private final String snapshotId;

   private final List<SnapshotTree> children;

   protected SnapshotTree(String name, String moId, Date createTime,
         PowerState powerState, String snapshotId,
         List<SnapshotTree> children) {
      super();
      this.name = name;
      this.moId = moId;
      this.state = powerState;
      this.snapshotId = snapshotId;
      this.children = children;
      this.utcCreateTime = createTime;
   }

   public long getCreateTime() {
      return utcCreateTime.getTime();
   }

   public String getMoid() {
      return moId;
   }

   public String getName() {
      return name;
   }

   public String getSnapshotId() {
      return snapshotId;
   }

   public SnapshotTree findSnapshotById(String snapshotId) {
      if (StringUtils.equals(snapshotId, this.snapshotId)) {
         return this;
      }
      // The null check covers nodes made through the constructor with null children; getSnapshots
      // itself never passes null.
      if (children == null || children.isEmpty()) {
         return null;
      }
      for (SnapshotTree child : children) {
         SnapshotTree sst = child.findSnapshotById(snapshotId);
         if (sst != null) {
            return sst;
         }
      }
      return null;
   }

   public SnapshotTree findSnapshotByCreateTime(long createTime) {
      // Matches on exact millisecond equality; for example 1000 does not match a snapshot created
      // at 1001.
      if (new Date(createTime).equals(utcCreateTime)) {
         return this;
      }
      if (children == null || children.isEmpty()) {
         return null;
      }
      for (SnapshotTree child : children) {
         SnapshotTree sst = child.findSnapshotByCreateTime(createTime);
         if (sst != null) {
            return sst;
         }
      }
      return null;
   }

   public SnapshotTree findSnapshotByMoId(String moid) {
      if (StringUtils.equals(moId, moid)) {
         return this;
      }
      if (children == null || children.isEmpty()) {
         return null;
      }
      for (SnapshotTree child : children) {
         SnapshotTree sst = child.findSnapshotByMoId(moid);
         if (sst != null) {
            return sst;
         }
      }
      return null;
   }

}
