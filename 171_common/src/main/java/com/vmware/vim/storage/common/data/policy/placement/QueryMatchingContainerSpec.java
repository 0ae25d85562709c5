/*
 * Validated input for a container-matching query. The constructor rejects a null profile, a null
 * object reference, a negative size and a null or empty datastore set, then stores them. Only
 * getters are exposed, plus a toString for logging.
 */
package com.vmware.vim.storage.common.data.policy.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.InvalidArgument;

import java.util.Set;

/**
 * Input for the queryMatchingContainer call (except for the profile selections).
 */
public class QueryMatchingContainerSpec {

   private CapabilityBasedProfile capabilityBasedProfile;
   private ServerObjectRef objectRef;
   private long sizeInMB;
   private Set<ManagedObjectReference> datastores;

  /**
   * Constructor for creating the input for the queryMatchingContainer call. objectRef uniquely
   * identifies the object to be placed.
   * @param capabilityBasedProfile
   * @param objectRef
   * @param sizeInMB
   * @param datastores containers list to be considered.
   * @throws InvalidArgument
   **/
   public QueryMatchingContainerSpec(CapabilityBasedProfile capabilityBasedProfile, ServerObjectRef objectRef, long sizeInMB, Set<ManagedObjectReference> datastores) throws InvalidArgument {
      // Each check throws InvalidArgument carrying the offending parameter's name, so the first
      // failing check decides the message.
      if (capabilityBasedProfile == null) {
         throw new InvalidArgument("capabilityBasedProfile");
      }
      if (objectRef == null) {
         throw new InvalidArgument("objectRef");
      }
      // Zero is accepted and only negative sizes are rejected, e.g. a sizeInMB of 0 passes while
      // -1 throws.
      if (sizeInMB < 0) {
         throw new InvalidArgument("sizeInMB");
      }
      // Both a null and an empty set fail here, so at least one datastore is present after
      // construction.
      if (datastores == null || datastores.isEmpty()) {
         throw new InvalidArgument("datastore");
      }
      this.capabilityBasedProfile = capabilityBasedProfile;
      this.objectRef = objectRef;
      this.sizeInMB = sizeInMB;
      // The caller's set is kept by reference, so later changes to it show through getDatastore.
      this.datastores = datastores;
   }


   public CapabilityBasedProfile getCapabilityBasedProfile() {
      return this.capabilityBasedProfile;
   }

   public ServerObjectRef getObjectRef() {
      return this.objectRef;
   }

   public long getSizeInMB() {
      return this.sizeInMB;
   }

   public Set<ManagedObjectReference> getDatastore() {
      return this.datastores;
   }

	@Override
	public String toString() {

   	// Each label follows the previous value with no separator, e.g. a size of 10 gives "sizeInMB:
   	// 10datastores: [...]"; each field prints through its own toString.
   	final StringBuilder strBuilder = new StringBuilder();
    	strBuilder.append("QueryMatchingContainerSpec [ ");
    	strBuilder.append("capabilityBasedProfile: ");
    	strBuilder.append(capabilityBasedProfile);
    	strBuilder.append("objectRef: ");
    	strBuilder.append(objectRef);
    	strBuilder.append("sizeInMB: ");
    	strBuilder.append(sizeInMB);
    	strBuilder.append("datastores: ");
    	strBuilder.append(datastores);
    	strBuilder.append(" ]");
    	return strBuilder.toString();
	}

}
