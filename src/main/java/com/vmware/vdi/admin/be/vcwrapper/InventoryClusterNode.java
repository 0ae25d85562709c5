/*
 * Wraps a compute resource managed object, either a cluster or a single host resource, and checks
 * its type at construction. Callers set the flags for version compatibility, host count and host
 * connection state. Compatibility is not stored as its own flag: it is derived from the list of
 * incompatibility reasons, and setCompatible has no effect. The supported GPU type set is kept as
 * an unmodifiable view and is never null.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InventoryClusterNode extends InventoryNode {
   /**
    * An empty list, and also null, both count as compatible in isCompatible.
    */
   private List incompatibleReasons = new ArrayList();
   private boolean homogeneous40 = false;
   private boolean moreThanEightHosts = false;
   /**
    * The two version compatibility flags start as true, and the other flags start as false, until
    * a caller sets them.
    */
   private boolean sviVersionCompatible = true;
   private boolean instantVersionCompatible = true;
   private boolean allHostsAreDisconnected = false;
   private Set supportedGRIDvGPUTypes = Collections.emptySet();

   protected InventoryClusterNode(ManagedObjectReference mor, String name,
         Map properties) {
      super(mor, name, properties);
      // The constructor accepts any compute resource kind, so a node can still report false from
      // isClusterNode.
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
         "Unexpected cluster type: " + mor.getType());
   }

   public List getHosts() {
      // The "host" property, listed in the compute resource specs, is cast to ArrayList, so it
      // must be stored as one.
      return (ArrayList) getProperty("host");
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

   public void setHomogeneous40(boolean homogeneous40) {
      this.homogeneous40 = homogeneous40;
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

   public boolean isInstantVersionCompatible() {
      return instantVersionCompatible;
   }

   public void setInstantVersionCompatible(boolean instantVersionCompatible) {
      this.instantVersionCompatible = instantVersionCompatible;
   }

   public boolean isAllHostsAreDisconnected() {
      return allHostsAreDisconnected;
   }

   public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected) {
      this.allHostsAreDisconnected = allHostsAreDisconnected;
   }

   /**
    * A null or empty reason list gives true. A list with one entry, for example NO_HOST, gives
    * false.
    */
   public boolean isCompatible() {
      return !(incompatibleReasons != null && incompatibleReasons.size() != 0);
   }

   public void setCompatible(boolean compatible) {
      // compatibility is derived from the incompatible reasons
   }

   public List getIncompatibleReasons() {
      return incompatibleReasons;
   }

   /**
    * The list is stored by reference, so later changes to the caller's list also change what
    * isCompatible returns.
    */
   public void setIncompatibleReasons(List reasons) {
      incompatibleReasons = reasons;
   }

	public Set getSupportedGRIDvGPUTypes() {
      return supportedGRIDvGPUTypes;
   }

   /**
    * A null argument becomes the empty set. Any other set is wrapped read-only, and the wrapper
    * still shows later changes made through the caller's reference.
    */
   public void setSupportedGRIDvGPUTypes(Set supportedGRIDvGPUTypesSet) {
      if (supportedGRIDvGPUTypesSet == null) {
         supportedGRIDvGPUTypes = Collections.emptySet();
      } else {
         supportedGRIDvGPUTypes = Collections.unmodifiableSet(supportedGRIDvGPUTypesSet);
      }
   }

   /** Why a cluster cannot host a pool. */
   public static enum IncompatibleReason {
      NOT_SVI_COMPATIBLE, ALL_HOSTS_DISCONNECTED, NO_HOST, NOT_VSAN_COMPATIBLE, NOT_INSTANT_COMPATIBLE, NOT_INSTANT_CLUSTER, NOT_GRID_VPU_TYPE_COMPATIBLE
   }
}
