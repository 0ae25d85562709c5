package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <p>This is placement solver API allowing clients to get placement hints or information on whether a given profile and datastore are compatible</p>
 */
@fullyQualifiedEvdatixName("pbm.placement.PlacementSolver")
@wsdlName("PbmPlacementSolver")
@managed
@versionClass(version1.class)
public interface PlacementSolver extends ManagedObject {
   /**
    * <p>This is a soft call to check whether the datastore matches the requirement profile. This will not verify space</p>
    * <p>
    * @param hubsToSearch Datastores to check for compatibility
    * @param profile Id of the requirement profile to match datastore against
    * </p>
    */
   @list
   @wsdlName("PbmCheckCompatibility")
   @optional
   @privilege("StorageProfile.View")
   @Deprecated
   @versionClass(version1.class)
   CompatibilityResult[] checkCompatibility(@name("hubsToSearch") @versionClass(version1.class) @optional @list PlacementHub[] hubsToSearch, 
                                            @name("profile") @versionClass(version1.class) ProfileId profile);
   
   
   /**
    * <p>This is a soft call to check whether the datastore matches the profile. This will not verify space</p>
    * <p>
    * @param hubsToSearch Datastores to check for compatibility
    * @param profileSpec Defines a requirement profile to match the datastore against
    * </p>
    * <p>
    * @return a. empty list means datastore provides everything need in the profile
    * </p>
    * <p>
    * b. If datastore hub do not provide a non-empty compatibility result is returned listing the capabilities which are not provided
    * </p>
    */
   @list
   @wsdlName("PbmCheckCompatibilityWithSpec")
   @optional
   @privilege("StorageProfile.View")
   @Deprecated
   @versionClass(version1.class)
   CompatibilityResult[] checkCompatibilityWithSpec(@name("hubsToSearch") @versionClass(version1.class) @optional @list PlacementHub[] hubsToSearch, 
                                                    @name("profileSpec") @versionClass(version1.class) CapabilityBasedProfileCreateSpec profileSpec);
   
   
   /**
    * <p>This is a soft call to check whether the datastore matches the profile requirements. This will not verify space. The operation is very similar to checkCompatibility() but allows to pass list of MoRefs and requirements instead of host and profile</p>
    * <p>
    * @param hubsToSearch Datastores to check for compatibility
    * @param placementSubjectRef MoRef to VM, VMDK or template
    * @param placementSubjectRequirement List of requirements from profile represented by ID/namespace as well as an actual value
    * </p>
    * <p>
    * @return a. empty list means datastore provides everything need in the profile
    * </p>
    * <p>
    * b. If hub do not provide a non-empty compatibility result is returned listing the capabilities which are not provided
    * </p>
    */
   @list
   @wsdlName("PbmCheckRequirements")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @versionClass(version11.class)
   CompatibilityResult[] checkRequirements(@name("hubsToSearch") @versionClass(version11.class) @optional @list PlacementHub[] hubsToSearch, 
                                           @name("placementSubjectRef") @versionClass(version11.class) @optional ServerObjectRef placementSubjectRef, 
                                           @name("placementSubjectRequirement") @versionClass(version11.class) @optional @list Requirement[] placementSubjectRequirement) throws PBMFault;
   
   
   /**
    * <p>Returns a list of datastores that match the requirement profile</p>
    * <p>
    * @param hubsToSearch Candidate datastores
    * @param profile Id of the requirement profile
    * </p>
    */
   @list
   @wsdlName("PbmQueryMatchingHub")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @Deprecated
   @versionClass(version1.class)
   PlacementHub[] queryMatchingHub(@name("hubsToSearch") @versionClass(version1.class) @optional @list PlacementHub[] hubsToSearch, 
                                   @name("profile") @versionClass(version1.class) ProfileId profile) throws PBMFault;
   
   
   /**
    * <p>Returns a list of datastores that match the profile</p>
    * <p>
    * @param hubsToSearch Candidate datastores
    * @param createSpec Defines the profile for selecting matching datastores
    * </p>
    */
   @list
   @wsdlName("PbmQueryMatchingHubWithSpec")
   @optional
   @faults({"PbmFault"})
   @privilege("StorageProfile.View")
   @Deprecated
   @versionClass(version1.class)
   PlacementHub[] queryMatchingHubWithSpec(@name("hubsToSearch") @versionClass(version1.class) @optional @list PlacementHub[] hubsToSearch, 
                                           @name("createSpec") @versionClass(version1.class) CapabilityBasedProfileCreateSpec createSpec) throws PBMFault;
   
   
}
