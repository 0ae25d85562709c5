/*
 * Wraps a compute resource from the VC inventory (clusters and the types that
 * isComputeResourceNode recognizes) as an InventoryNode. The raw property map goes to the base
 * class, and callers then set the compatibility flags. Hosts are read from the "host" property,
 * and the boolean flags and the GRID vGPU type set are plain state with setters. Compatibility
 * comes only from the incompatibleReasons list, so setCompatible has no effect and callers must
 * set reasons to change it.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InventoryClusterNode extends InventoryNode
{
   public static enum IncompatibleReason
   {
      NOT_HOMOGENEOUS_40,
      NOT_SVI_COMPATIBLE,
      ALL_HOSTS_DISCONNECTED,
      NO_HOST,
      NOT_VSAN_COMPATIBLE,
      NOT_STORAGE_ACCELERATOR_COMPATIBLE,
      NOT_NATIVE_SNAPSHOT_COMPATIBLE,
      NOT_INSTANT_CLONE_COMPATIBLE,
      NOT_INSTANT_CLUSTER,
      NOT_GRID_VGPU_TYPE_COMPATIBLE
   };

   /**
    * Starts empty, so a new node counts as compatible until a caller sets reasons.
    */
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();

   // All the hosts in the cluster are on 4.0
   private boolean homogeneous40 = false;

   private boolean moreThanEightHosts = false;

   /**
    * Defaults to true while the other flags default to false, so a node counts as SVI compatible
    * unless a caller clears it.
    */
   private boolean sviVersionCompatible = true;

   private boolean allHostsAreDisconnected = false;
   /**
    * Never null: it starts as the empty set and the setter turns null into the empty set.
    */
   private Set<String> supportedGRIDvGPUTypes = Collections.emptySet();

   protected InventoryClusterNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

      // This runs after the base constructor. It admits every compute-resource kind, and
      // isClusterNode and isComputeResourceNode then tell the types apart.
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
            "Unexpected cluster type: " + mor.getType());
   }

   public List<ManagedObjectReference> getHosts()
   {
      // The cast is unchecked, so a property that holds other element types fails only when its
      // elements are used.
      List<ManagedObjectReference> hosts = (List<ManagedObjectReference>) getProperty("host");
      return hosts;
   }

   public boolean isClusterNode()
   {
      return MoConstants.isClusterType(getMor().getType());
   }

   public boolean isComputeResourceNode()
   {
      return MoConstants.isComputeResourceType(getMor().getType());
   }

   public boolean isHomogeneous40()
   {
      return homogeneous40;
   }

   public void setHomogeneous40(boolean isHomogeneous40)
   {
      this.homogeneous40 = isHomogeneous40;
   }

   public boolean isMoreThanEightHosts()
   {
      return moreThanEightHosts;
   }

   public void setMoreThanEightHosts(boolean moreThanEightHosts)
   {
      this.moreThanEightHosts = moreThanEightHosts;
   }

   public boolean isSviVersionCompatible()
   {
      return sviVersionCompatible;
   }

   public void setSviVersionCompatible(boolean sviVersionCompatible)
   {
      this.sviVersionCompatible = sviVersionCompatible;
   }

   public boolean isAllHostsAreDisconnected()
   {
      return allHostsAreDisconnected;
   }

   public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected)
   {
      this.allHostsAreDisconnected = allHostsAreDisconnected;
   }

   public boolean isCompatible()
   {
      // A null list and an empty list both mean compatible; any single reason makes the node
      // incompatible.
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
   }

   public void setCompatible(boolean compatible)
   {
      // Does nothing; compatibility is derived from the incompatible reasons.
   }

   public List<IncompatibleReason> getIncompatibleReasons()
   {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons)
   {
      // Keeps the caller's list without copying, so later edits to that list change isCompatible.
      this.incompatibleReasons = incompatibleReasons;
   }

   public Set<String> getSupportedGRIDvGPUTypes()
   {
      return supportedGRIDvGPUTypes;
   }

   public void setSupportedGRIDvGPUTypes(
         final Set<String> supportedGRIDvGPUTypes)
   {
      if (supportedGRIDvGPUTypes == null)
      {
         this.supportedGRIDvGPUTypes = Collections.emptySet();
      }
      else
      {
         // Stores an unmodifiable view: getter callers cannot change the set, but the view still
         // follows later changes to the caller's set.
         this.supportedGRIDvGPUTypes = Collections
               .unmodifiableSet(supportedGRIDvGPUTypes);
      }
   }
}
