package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Profile Manager:
 *
 * This is the interface about profile 
 */
@managed
@versionClass(version1.class)
@wsdlName("StorageProfileManager")
public interface ProfileManager
      extends com.vmware.vim.binding.vim.profile.ProfileManager {

   /**
    * An API to create the storage profile.  
    *
    * @param createSpec Data gathered from user for creating profile
    *
    * @return Managed object reference to newly create profile
    *
    * @throws DuplicateName
    *            profile name is in use
    */
   @versionClass(version1.class)
   @wsdlName("CreateStorageProfile")
   @privilege("StorageProfile.Update")
   @faults("DuplicateName")
   public void createStorageProfile(
                  @name("createSpec")
                  @versionClass(version1.class)
                  Profile.CreateSpec createSpec,
                  @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
                  Future<ManagedObjectReference> _returnval
                  );

   @wsdlName("CreateStorageProfile")
   @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
   public ManagedObjectReference createStorageProfile(Profile.CreateSpec createSpec)
      throws DuplicateName;

   /**
    * An API to query storage profile associated with a virtual disk.
    *
    * @param disk Storage profile associated with 'disk' will be returned
    *
    * @return Storage Profile (StorageProfile) associated with 'disk'
    */
   @versionClass(version1.class)
   @wsdlName("FindAssociatedProfileForDisk")
   @privilege("StorageProfile.View")
   @map
   public void findAssociatedProfileForDisk(
                  @name("disk")
                  @versionClass(version1.class)
                  VirtualMachineDisk disk,
                  @optional
                  @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   /**
    * Takes a single disk rather than an array, yet returns an array of StorageProfile references
    * that may be absent.
    */
   @wsdlName("FindAssociatedProfileForDisk")
   @optional
   @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
   public ManagedObjectReference[] findAssociatedProfileForDisk(VirtualMachineDisk disk);

   /**
    * An API to get all the available profiles
    * @return The list of profiles known by the server
    */
   @versionClass(version1.class)
   @wsdlName("QueryProfile")
   @privilege("StorageProfile.View")
   @map
   public void queryProfile(
                  @optional
                  @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   /**
    * Takes no arguments and lists the profiles known to the server. The result may be absent.
    */
   @wsdlName("QueryProfile")
   @optional
   @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
   public ManagedObjectReference[] queryProfile();

   /**
    * An API to query information for storage profiles.
    *
    * @param profiles The list of profiles for which detailed information is requested.
    *        The type is list of profile managed object Ids.
    *
    * @return detailed information of the requested profiles
    */
   @versionClass(version1.class)
   @wsdlName("QueryProfileConfigInfo")
   @privilege("StorageProfile.View")
   @list
   public void queryProfileConfigInfo(
                  @name("profile")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
                  @map
                  ManagedObjectReference[] profiles,
                  @optional
                  @list
                  Future<com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[]> _returnval
                  );

   /**
    * The return type is written fully qualified so that it names the StorageProfile.ConfigInfo
    * data type, which adds storageProfile and profile to the base ConfigInfo. The profiles array
    * is optional on the Future form.
    */
   @wsdlName("QueryProfileConfigInfo")
   @optional
   public com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[] queryProfileConfigInfo(
                  ManagedObjectReference[] profiles);

   /**
    * An API to query storage profile which are associated with entity.
    *
    * @param entity Managed object Reference to Virtual Machine
    * whose associated profiles will be returned
    *
    * @return Profiles associated with virtual machines.
    */
   @versionClass(version1.class)
   @wsdlName("FindAssociatedStorageProfile")
   @privilege("StorageProfile.View")
   @map
   public void findAssociatedStorageProfile(
                  @name("entity")
                  @versionClass(version1.class)
                  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                  ManagedObjectReference entity,
                  @optional
                  @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   /**
    * Takes one VirtualMachine reference, which is not optional. The returned StorageProfile
    * references may be absent.
    */
   @wsdlName("FindAssociatedStorageProfile")
   @optional
   @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
   public ManagedObjectReference[] findAssociatedStorageProfile(ManagedObjectReference entity);
}
