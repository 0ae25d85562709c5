package com.vmware.vim.storage.common.data.policy.placement;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.data.ServerObjectSpec;
import com.vmware.vim.storage.common.fault.InvalidArgument;
import com.vmware.vim.storage.common.logging.Loggable;
import com.vmware.vim.storage.common.logging.StringHelper;

import java.util.Map;
import java.util.Set;

import com.vmware.vim.storage.common.logging.Level;

/**
 * This class represents the spec that is sent when users request the set
 * of datastores that match a given profile.
 */
public class QueryMatchingContainerSpec implements Loggable {

   /**
    * All fields are final. The set and the map are kept by reference, so later changes by the
    * caller show through the getters.
    */
   private final CapabilityBasedProfile capabilityBasedProfile;
   private final ServerObjectSpec serverObject;
   private final long sizeInMb;
   private final Set<ManagedObjectReference> datastores;
   private final Map<String, String> dsIdToProviderId;

   /**
    * Constructs a QueryMatchingContainerSpec.
    *
    * Note that the size may be 0.
    * @param capabilityBasedProfile the profile to apply
    * @param serverObject the entity to apply the profile to
    * @param sizeInMb the size in MB
    * @param datastores the set of datastores that need to be tested.
    * @param dsIdToProviderId A map that contains the mapping from datastore id to provider id.
    *
    * @throws InvalidArgument if the profile or server object is null, the size is negative
    *         or datastore(s) are not specified.
    */
   public QueryMatchingContainerSpec(CapabilityBasedProfile capabilityBasedProfile,
         ServerObjectSpec serverObject, long sizeInMb, Set<ManagedObjectReference> datastores,
         Map<String, String> dsIdToProviderId) throws InvalidArgument {
      // Each check throws InvalidArgument naming the argument that failed, and the first failure
      // wins.
      if (capabilityBasedProfile == null) {
         throw new InvalidArgument("capabilityBasedProfile");
      }
      if (serverObject == null) {
         throw new InvalidArgument("serverObject");
      }
      // Zero is accepted as a size. Only negative sizes are rejected.
      if (sizeInMb < 0) {
         throw new InvalidArgument("sizeInMb");
      }

      // An empty set is rejected the same way as null.
      if (datastores == null || datastores.isEmpty()) {
         throw new InvalidArgument("datastore");
      }
      this.capabilityBasedProfile = capabilityBasedProfile;
      this.sizeInMb = sizeInMb;
      this.datastores = datastores;
      this.serverObject = serverObject;
      // dsIdToProviderId is not checked, so it may be null or empty.
      this.dsIdToProviderId = dsIdToProviderId;
   }

   /** Gets the profile */
   public CapabilityBasedProfile getCapabilityBasedProfile() {
      return capabilityBasedProfile;
   }

   public ServerObjectSpec getServerObject() {
      return serverObject;
   }

   /** Gets the size in mb */
   public long getSizeInMb() {
      return sizeInMb;
   }

   /** Gets the datastores */
   public Set<ManagedObjectReference> getDatastore() {
      return datastores;
   }

   public Map<String, String> getDsIdToProviderId() {
      return dsIdToProviderId;
   }

   @Override
   public String toString() {
      return toString(0, Level.TRACE);
   }

   @Override
   public String toString(int indentLevel, Level maxSeverity) {
      StringHelper stringHelper = new StringHelper(getClass(), indentLevel, maxSeverity);
      stringHelper.add("capabilityBasedProfile", capabilityBasedProfile);
      stringHelper.add("serverObject", serverObject);
      stringHelper.add("sizeInMb", sizeInMb);
      stringHelper.add("datastores", datastores);
      stringHelper.add("dsIdToProviderId", dsIdToProviderId);
      return stringHelper.toString();
   }
}
