package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed Provider interface that supports the Placement APIs.
 * Users may inherit from and provide (or override) custom internal
 * placement logic, in the following broad buckets:
 * <ul>
 *    <li>Policy and Capabilities with capacity
 *    <li>Policy and Compute Resources
 * </ul>
 * <p>
 * User interface or automation algorithms may use these APIs for
 * performing assessment on a list of subjects, and also to find 
 * which hubs in an inventory are feasible for placing a virtual machine
 * or disk.
 * <p>
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmPlacementHubFinder")
public interface PlacementHubFinder extends Provider {
   /** 
    * Find matching hubs from an existing existing selection of hubs for a given
    * placement requirement.
    *
    * This API fetch information typically used for relative placement
    * decisions hubs.
    * This API could be resource intensive, and must be used sparingly for
    * large number of hubs or batches with large number of hubs.
    *
    * @param hubsToSearch   A list of hubs for which compatibility needs to be assessed.
    * @param profile        Profile ID of the profile that contains placement requirements.
    * @return A collection of CompatibilityResult.
    * @throws PBMFault if the server encounters a system error.
    */
   @versionClass(version1.class)
   @wsdlName("PbmPlacementHubFinderFindMatchingHub")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void findMatchingHub(@name("hubsToSearch")
                        @versionClass(version1.class)
                        @optional
                        @list
                        PlacementHub[] hubsToSearch,
                        @name("profile")
                        @versionClass(version1.class)
                        ProfileId profile,
                        @optional @list Future<CompatibilityResult[]>  returnv
                        );
   /**
    * Blocking form sharing the WSDL name above. hubsToSearch may be null, and so may the result.
    * The cost grows with the number of hubs, so large batches should be split or avoided.
    */
   @wsdlName("PbmPlacementHubFinderFindMatchingHub")
   @optional
   CompatibilityResult[] findMatchingHub(PlacementHub[] hubsToSearch,
    ProfileId profile
    )
     throws PBMFault;

   /** 
    * Find matching hubs from an existing selection of hubs for a given
    * set of requirements to be created (but not persisted in the server).
    *
    * This API fetch information typically used for absolute placement
    * decisions hubs. Additionally this can be used to perform
    * a VM placement-feasibility check.
    * This API could be resource intensive, and must be used sparingly for
    * large batches with many VMs.
    *
    * @param hubsToSearch   A list of hubs for which compatibility needs to be assessed.
    * @param createSpec     The create spec to use for creating the profile
    * and doing feasibility computation with.
    * @return A collection of CompatibilityResult.
    * @throws PBMFault if the server encounters a system error.
    * @see CapabilityBasedProfileCreateSpec
    */
   @versionClass(version1.class)
   @wsdlName("PbmPlacementHubFinderFindMatchingHubWithSpec")
   @privilege("StorageProfile.View")
   @list
   @faults("PbmFault")
   void findMatchingHubWithSpec(@name("hubsToSearch")
                                @versionClass(version1.class)
                                @optional
                                @list
                                PlacementHub[] hubsToSearch,
                                @name("createSpec")
                                @versionClass(version1.class)
                                CapabilityBasedProfileCreateSpec createSpec,
                                @optional @list Future<CompatibilityResult[]>  returnv
                                );
   /**
    * The spec is evaluated as if a profile were created, but nothing is persisted, so no ProfileId
    * results. Null hubsToSearch and a null result are allowed, as in findMatchingHub.
    */
   @wsdlName("PbmPlacementHubFinderFindMatchingHubWithSpec")
   @optional
   CompatibilityResult[] findMatchingHubWithSpec(PlacementHub[] hubsToSearch,
    CapabilityBasedProfileCreateSpec createSpec
    )
     throws PBMFault;

/**
 * Information about a custom PlacementHubFinder.
 */
   @versionClass(version1.class)
   @wsdlName("PbmPlacementHubFinderInfo")
   @data
   @propertyOrder({"finderType",
       "supportedHubType",
       "finder"
   })
   public static class Info extends ProviderInfo {
      private static final long serialVersionUID = 1L;
      private String finderType;
      private String supportedHubType;
      private ManagedObjectReference finder;

      /** 
       * Type of the PlacementHubFinder.
       *
       */
      @versionClass(version1.class)
      public String getFinderType() { return this.finderType; }

      // Required string naming the kind of finder. It is stored as given.
      @versionClass(version1.class)
      public void setFinderType(String finderType) { this.finderType = finderType; }

      /** 
       * This is unique identifier which identifies
       * the type of subject and the type of Hubs that the finder
       * can work with.
       *
       */
      @versionClass(version1.class)
      public String getSupportedHubType() { return this.supportedHubType; }

      // Identifies both the subject type and the hub type this finder handles. Several finders may
      // register for the same value.
      @versionClass(version1.class)
      public void setSupportedHubType(String supportedHubType) { this.supportedHubType = supportedHubType; }

      /** 
       * Unique provider id of the finder.
       *
       */
      @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementHubFinder")
      @versionClass(version1.class)
      public ManagedObjectReference getFinder() { return this.finder; }

      // Restricted by @managedObjectType to PlacementHubFinder. Each registration has its own
      // reference, even when finderType and supportedHubType repeat.
      @managedObjectType("com.vmware.vim.binding.pbm.placement.PlacementHubFinder")
      @versionClass(version1.class)
      public void setFinder(ManagedObjectReference finder) { this.finder = finder; }
   }
}
