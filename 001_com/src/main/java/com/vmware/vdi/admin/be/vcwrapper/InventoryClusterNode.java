package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class representation of a vCenter Cluster or a plain old Compute Resource.
 */
public class InventoryClusterNode extends InventoryNode {
	/**
	 * Raw list of reasons. Empty or null means compatible.
	 */
	private List incompatibleReasons = new ArrayList();

	// Homogeneous cluster?
	private boolean homogeneous40 = false;

	// Server Cluster supports more than 8 hosts?
	private boolean moreThanEightHosts = false;

	// Does the host versions match the requirements for View SVI?
	private boolean sviVersionCompatible = true;

	// Does the host versions match the requirements for Instant Clones ?
	private boolean instantVersionCompatible = true;
	
	// Are all hosts in the cluster disconnected?
	private boolean allHostsAreDisconnected = false;
	
    /**
     * Never null: it starts empty and the setter maps null to an empty set.
     */
    private Set supportedGRIDvGPUTypes = Collections.emptySet();

	/**
	 * mor must be non-null and of a compute resource kind, either a cluster or a plain compute
	 * resource.
	 */
	protected InventoryClusterNode(ManagedObjectReference mor, String name, Map props) {
		super(mor, name, props);
		Utility.validateArgument(
				MoConstants.isComputeResourceKind(mor.getType()),
				"Unexpected cluster type: " + mor.getType()
				);
	}

	/**
	 * List of hosts in cluster.
	 */
	public List getHosts() { return (ArrayList<ManagedObjectReference>)a("host"); }

	public boolean isClusterNode() {
		return MoConstants.isClusterType(getMor().getType());
	}

	public boolean isComputeResourceNode() {
		return MoConstants.isComputeResourceType(getMor().getType());
	}

	/**
	 * These flags are only stored here; whoever builds the node sets them. SVI and Instant
	 * compatibility default to true, the other flags to false.
	 */
	public boolean isHomogeneous40() {
		return homogeneous40;
	}

	public void setHomogeneous40(boolean homogeneous40) {
		this.homogeneous40 = homogeneous40;
	}
	
	/**
	 * More than 8 hosts per cluster or compute host.
	 * 
	 * @return moreThanEightHosts
	 */
	public boolean isMoreThanEightHosts()
	{
	   return moreThanEightHosts;
	}

	public void setMoreThanEightHosts(boolean moreThanEightHosts)
	{
	   this.moreThanEightHosts = moreThanEightHosts;
	}

	/**
    * Does the host versions match the requirements for View Storage Accelerator?
    * @return if Storage Accelerator is supported on all members.
    */
	public boolean isSviVersionCompatible() {
		return sviVersionCompatible;
	}

	public void setSviVersionCompatible(boolean sviVersionCompatible) {
		this.sviVersionCompatible = sviVersionCompatible;
	}

	/**
	 * Does the host version(s) match the requirements for Instant Clones ?
	 * @return if Instant Clones are supported on all members.
	 */
	public boolean isInstantVersionCompatible() {
		return instantVersionCompatible;
	}

	public void setInstantVersionCompatible(boolean instantVersionCompatible) {
		this.instantVersionCompatible = instantVersionCompatible;
	}

	/**
	 * @return if all hosts in the cluster are disconnected.
	 */
	public boolean isAllHostsAreDisconnected() {
		return allHostsAreDisconnected;
	}

	public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected) {
		this.allHostsAreDisconnected = allHostsAreDisconnected;
	}

	public boolean isCompatible() {
		return incompatibleReasons == null || incompatibleReasons.size() == 0;
	}

	public void setCompatible(boolean value) {
		// Compatibility is derived from the incompatible reasons.
	}

	/**
	 * Returns the list itself, so adding a reason through it makes the node incompatible.
	 */
	public List getIncompatibleReasons() {
		return incompatibleReasons;
	}

	/**
	 * Stored without copying; null is allowed and counts as compatible.
	 */
	public void setIncompatibleReasons(List value) {
		incompatibleReasons = value;
	}
	
	/**
	 * Get supported NVIDIA GRID vGPU types.
	 */
	public Set getSupportedGRIDvGPUTypes() {
	   return supportedGRIDvGPUTypes;
	}
	
   /**
    * Set supported NVIDIA GRID vGPU types.
    * @param value   Set of the type names; null clears the set.
    */
   public void setSupportedGRIDvGPUTypes(Set value) {
      if (value == null) {
         supportedGRIDvGPUTypes = Collections.emptySet();
         return;
      }
      // A read-only view: callers cannot change it through this node, but later changes to the
      // passed set still show through.
      supportedGRIDvGPUTypes = Collections.unmodifiableSet(value);
   }
}
