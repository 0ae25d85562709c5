/*
 * Wraps a compute resource or cluster inventory node together with compatibility data that other
 * code fills in through setters. isCompatible looks only at the incompatibility list; the boolean
 * flags and the vGPU type set are stored as given and are not consulted by it.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cluster information derived from an inventory node.
 * 
 *
 */
public class InventoryClusterNode extends InventoryNode {
   public enum IncompatibleReason {
      NOT_HOMOGENEOUS_40,
      NOT_SVI_COMPATIBLE,
      ALL_HOSTS_DISCONNECTED,
      NO_HOST,
      NOT_VSAN_COMPATIBLE,
      NOT_STORAGE_ACCELERATOR_COMPATIBLE,
      NOT_NATIVE_SNAPSHOT_COMPATIBLE,
      NOT_INSTANT_CLONE_COMPATIBLE
   }
   /**
    * Starts empty, so a new node counts as compatible until a reason is added.
    */
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();
   private boolean homogeneous40 = false;
   private boolean moreThanEightHosts = false;
   private boolean sviVersionCompatible = true;
   private boolean allHostsAreDisconnected = false;
   private Set<String> supportedGRIDvGPUTypes = Collections.emptySet();
   
   //
   // Constructors
   //
   
   protected InventoryClusterNode(ManagedObjectReference mor, String name, Map<String, Object> props) {
      super(mor, name, props);
      // The type is checked after super() has stored the node; any compute resource kind is
      // accepted, and isClusterNode and isComputeResourceNode test the type further.
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()), "Unexpected cluster type: " + mor.getType());
   }
   
   //
   // Public Methods
   //
   
   public ManagedObjectReference[] getHosts() {
      // Returns whatever the host property holds: a null value stays null, and a value that is not
      // a ManagedObjectReference array raises ClassCastException.
      Object obj = getProperty("host");
      return (ManagedObjectReference[]) obj;
   }
   
   public boolean isClusterNode() {
      return MoConstants.isClusterType(getMor().getType());
   }
   
   public boolean isComputeResourceNode() {
      return MoConstants.isComputeResourceType(getMor().getType());
   }

   public boolean isHomogeneous40() {
      return homogeneous40;
   }

   public void setHomogeneous40(boolean isHomogeneous40) {
      this.homogeneous40 = isHomogeneous40;
   }
   public boolean isMoreThanEightHosts() {
      return moreThanEightHosts;
   }

   public void setMoreThanEightHosts(boolean moreThanEightHosts) {
      this.moreThanEightHosts = moreThanEightHosts;
   }

   public boolean isSviVersionCompatible() {
      return sviVersionCompatible;
   }

   public void setSviVersionCompatible(boolean sviVersionCompatible) {
      this.sviVersionCompatible = sviVersionCompatible;
   }
   
   public boolean isAllHostsAreDisconnected() {
      return allHostsAreDisconnected;
   }
   
   public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected) {
      this.allHostsAreDisconnected = allHostsAreDisconnected;
   }
   
   public boolean isCompatible() {
      // A null list also counts as compatible, since setIncompatibleReasons may store null.
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
      
   }
   
   public void setCompatible(boolean isCompatible) {
   // no-op: compatibility is derived from the incompatible reasons
   }
   
   public List<IncompatibleReason> getIncompatibleReasons() {
      // Returns the live list, so adding to it changes what isCompatible reports.
      return incompatibleReasons;
   }
   
   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons) {
      // Keeps the caller's list itself, not a copy.
      this.incompatibleReasons = incompatibleReasons;
   }

   public Set<String> getSupportedGRIDvGPUTypes() {
      return supportedGRIDvGPUTypes;
   }

   public void setSupportedGRIDvGPUTypes(Set<String> vGpuTypes) {
      if (vGpuTypes == null) {
         // Null becomes an empty set. Otherwise the stored value is a read-only view, so later
         // changes to the caller's set still show through.
         this.supportedGRIDvGPUTypes = Collections.emptySet();
      } else {
         this.supportedGRIDvGPUTypes = Collections.unmodifiableSet(vGpuTypes);
      }
   }

}
