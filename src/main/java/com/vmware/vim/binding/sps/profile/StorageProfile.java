package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Interface for representing the managedbean for Storage profile
 * @see Profile
 */
@managed
@versionClass(version1.class)
@wsdlName("SpsStorageProfile")
public interface StorageProfile
      extends com.vmware.vim.binding.vim.profile.Profile {

   /**
    * List of disks which are associated with this Storage Profile
    */
   @readonly
   @name("associatedDisk")
   @privilege("StorageProfile.View")
   @versionClass(version1.class)
   @optional
   @list
   public void getAssociatedDisk(
                  @optional
                  Future<VirtualMachineDisk[]> _returnval
                  );

   @name("associatedDisk")
   public VirtualMachineDisk[] getAssociatedDisk();

   /**
    * An API to associate a (independent) virtual disk with this profile.
    *
    *  This API can be used to associate a profile with the virtual disk.
    *
    * @param  disks  List of VirtualMachineDisk objects to be associated with the profile.
    */
   @versionClass(version1.class)
   @wsdlName("AssociateVirtualDisk")
   @privilege("StorageProfile.Update")
   public void associateVirtualDisk(
                  @name("disks")
                  @versionClass(version1.class)
                  @list
                  VirtualMachineDisk[] disks,
                  Future<Void> _returnval
                  );

   /**
    * The disks array is required here, since the Future form has no optional marker.
    * dissociateVirtualDisk, by contrast, accepts an omitted array.
    */
   @wsdlName("AssociateVirtualDisk")
   public void associateVirtualDisk(VirtualMachineDisk[] disks);

   /**
    * An API to dissociate a (independent) virtual disk from this profile.
    *
    * @param  disks  List of VirtualMachineDisk objects to be dissociated from the profile.
    */
   @versionClass(version1.class)
   @wsdlName("DissociateVirtualDisk")
   @privilege("StorageProfile.Update")
   public void dissociateVirtualDisk(
                  @name("disks")
                  @versionClass(version1.class)
                  @optional
                  @list
                  VirtualMachineDisk[] disks,
                  Future<Void> _returnval
                  );

   @wsdlName("DissociateVirtualDisk")
   public void dissociateVirtualDisk(VirtualMachineDisk[] disks);

   /**
    * An API to query all the disks associated with the Profile
    * @return  List of all VirtualMachineDisk associated with the profile.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAssociatedDisk")
   @privilege("StorageProfile.View")
   @list
   public void queryAssociatedDisk(
                  @optional
                  @list
                  Future<VirtualMachineDisk[]> _returnval
                  );

   /**
    * Same element type as getAssociatedDisk, but fetched through the QueryAssociatedDisk operation
    * instead of the property.
    */
   @wsdlName("QueryAssociatedDisk")
   @optional
   public VirtualMachineDisk[] queryAssociatedDisk();

   /**
    * An API that returns information about this storage profile
    * @return Information about this Storage Profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryConfigInfo")
   @privilege("StorageProfile.View")
   public void queryConfigInfo(
                  @optional
                  Future<ConfigInfo> _returnval
                  );

   /**
    * QueryConfigInfo and QueryStorageProfileConfig both return ConfigInfo under separate wire
    * names. Keep each wsdlName paired with its own method.
    */
   @wsdlName("QueryConfigInfo")
   @optional
   public ConfigInfo queryConfigInfo();

   /**
    * An API to get list of datastores those are part of this Storage Profile
    *
    * @param datastores  List of the candidate datastores
    *
    * @return  List of datastores those satisfy the selection criteria.
    */
   @versionClass(version1.class)
   @wsdlName("QueryMatchingDatastore")
   @privilege("StorageProfile.View")
   @map
   public void queryMatchingDatastore(
                  @name("datastores")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                  @map
                  ManagedObjectReference[] datastores,
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   /**
    * Filters the given candidate datastores against this profile. The candidates are optional and
    * the result may be absent.
    */
   @wsdlName("QueryMatchingDatastore")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference[] queryMatchingDatastore(ManagedObjectReference[] datastores);

   /**
    * An API to get list of StoragePod which are part of this Storage Profile
    *
    * @param storagePods  List of the candidate storagePods
    *
    * @return  List of storagePods those satisfy the selection criteria.
    */
   @versionClass(version1.class)
   @wsdlName("QueryMatchingStoragePod")
   @privilege("StorageProfile.View")
   @map
   public void queryMatchingStoragePod(
                  @name("storagePods")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
                  @map
                  ManagedObjectReference[] storagePods,
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   /**
    * Same as queryMatchingDatastore but for StoragePod references.
    */
   @wsdlName("QueryMatchingStoragePod")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   public ManagedObjectReference[] queryMatchingStoragePod(ManagedObjectReference[] storagePods);

   /**
    * An API to reconfigure storage profile
    *
    * @param spec Data gathered from user for the update
    */
   @versionClass(version1.class)
   @wsdlName("UpdateStorageProfile")
   @privilege("StorageProfile.Update")
   public void update(
                  @name("spec")
                  @versionClass(version1.class)
                  ConfigSpec spec,
                  Future<Void> _returnval
                  );

   /**
    * The spec is required. Because LabelConfigSpec extends ConfigSpec, a label spec can be passed
    * here as well.
    */
   @wsdlName("UpdateStorageProfile")
   public void update(ConfigSpec spec);

   /**
    * An API to query Modified Time for Storage Profile
    * @return  Time of last modification made to this storage profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryModifiedTime")
   @privilege("StorageProfile.View")
   public void queryModifiedTime(
                  Future<Calendar> _returnval
                  );

   /**
    * Unlike most queries in this interface, this result is not marked optional.
    */
   @wsdlName("QueryModifiedTime")
   public Calendar queryModifiedTime();

   /**
    * An API to query Created Time for Storage Profile
    * @return  Time of creation of this storage profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryCreatedTime")
   @privilege("StorageProfile.View")
   public void queryCreatedTime(
                  Future<Calendar> _returnval
                  );

   @wsdlName("QueryCreatedTime")
   public Calendar queryCreatedTime();

   /**
    * An API to query Name for Storage Profile
    * @return Name of this Storage Profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageProfileName")
   @privilege("StorageProfile.View")
   public void queryName(
                  Future<String> _returnval
                  );

   /**
    * Also not marked optional, so a name is expected in return.
    */
   @wsdlName("QueryStorageProfileName")
   public String queryName();

   /**
    * An API to query all the entities which are associated with this Storage Profile
    * @return Entities which are associated with this Storage Profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageProfileEntity")
   @privilege("StorageProfile.View")
   @map
   public void queryEntity(
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                  @map
                  Future<ManagedObjectReference[]> _returnval
                  );

   @wsdlName("QueryStorageProfileEntity")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   public ManagedObjectReference[] queryEntity();

   /**
    * Return config info for this profile
    * @return profile config info for profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageProfileConfig")
   @privilege("StorageProfile.View")
   public void queryStorageProfileConfig(
                  @optional
                  Future<ConfigInfo> _returnval
                  );

   @wsdlName("QueryStorageProfileConfig")
   @optional
   public ConfigInfo queryStorageProfileConfig();

   /**
    * Retrieve compliance status for this profile
    * @return profile compliance status for profile
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageProfileComplianceStatus")
   @privilege("StorageProfile.View")
   public void queryComplianceStatus(
                  @optional
                  Future<String> _returnval
                  );

   /**
    * Returns the status as a String rather than a ComplianceResult, and it may be absent.
    */
   @wsdlName("QueryStorageProfileComplianceStatus")
   @optional
   public String queryComplianceStatus();

   /**
    * An API to delete the profile.
    */
   @versionClass(version1.class)
   @wsdlName("DestroyStorageProfile")
   @privilege("StorageProfile.Update")
   public void destroyStorageProfile(
                  Future<Void> _returnval
                  );

   /**
    * Deletes this profile and needs StorageProfile.Update.
    */
   @wsdlName("DestroyStorageProfile")
   public void destroyStorageProfile();

   /**
    * An API to associate an entity with this profile.
    *
    * @param entities List of entity Managed Object Reference.
    */
   @versionClass(version1.class)
   @wsdlName("AssociateStorageEntities")
   @privilege("StorageProfile.Update")
   public void associateStorageEntities(
                  @name("entity")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                  @map
                  ManagedObjectReference[] entities,
                  Future<Void> _returnval
                  );

   /**
    * The entity array is optional on the Future form and typed as ManagedEntity, not
    * VirtualMachine.
    */
   @wsdlName("AssociateStorageEntities")
   public void associateStorageEntities(
		   ManagedObjectReference[] entities
   );

   /**
    * An API to dissociate an entity with this  profile.
    *
    * @param entities List of entity Managed Object Reference.
    */
   @versionClass(version1.class)
   @wsdlName("DissociateStorageEntities")
   @privilege("StorageProfile.Update")
   public void dissociateStorageEntities(
                  @name("entity")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                  @map
                  ManagedObjectReference[] entities,
                  Future<Void> _returnval
                  );

   @wsdlName("DissociateStorageEntities")
   public void dissociateStorageEntities(
		   ManagedObjectReference[] entities
   );

   /**
    * An API to check the compliance for an entity to this profile.
    *
    * @param entities List of entity Managed Object Reference.
    */
   @versionClass(version1.class)
   @wsdlName("CheckStorageProfileCompliance")
   @privilege("StorageProfile.View")
   @list
   public void checkStorageProfileCompliance(
                  @name("entity")
                  @versionClass(version1.class)
                  @optional
                  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                  @map
                  ManagedObjectReference[] entities,
                  @optional
                  @list
                  Future<ComplianceResult[]> _returnval
                  );

   /**
    * The wire name CheckStorageProfileCompliance is distinct from the ComplianceManager method of
    * the same Java name, which maps to CheckComplianceForVmHomeProfile.
    */
   @wsdlName("CheckStorageProfileCompliance")
   @optional
   public ComplianceResult[] checkStorageProfileCompliance(
		   ManagedObjectReference[] entities
   );

   /**
    * Configuration settings for {@link StorageProfile}
    */
   @versionClass(version1.class)
   @wsdlName("SpsStorageProfileConfigSpec")
   @data
   public static class ConfigSpec
      extends CreateSpec {

      public ConfigSpec() {
      }

      // Takes only the fields that Profile.CreateSpec holds: the form the Impl subclasses pass on.
      public ConfigSpec(
            String name,
            String annotation,
            Boolean enabled) {
         super(name, annotation, enabled);
      }
      private static final long serialVersionUID = 1L;
   }

   /**
    * Current configuration of Storage Profile
    *
    * @see StorageProfile
    */
   @versionClass(version1.class)
   @wsdlName("SpsStorageProfileConfigInfo")
   @data
   @propertyOrder({ "storageProfile", "profile" })
   public static class ConfigInfo
      extends Profile.ConfigInfo {

      public ConfigInfo() {
      }

      // Takes only the fields that Profile.ConfigInfo holds: the form the Impl subclasses pass on.
      public ConfigInfo(
            String name,
            String annotation,
            boolean enabled) {
         super(name, annotation, enabled);
      }
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference storageProfile;
      private ApplyProfile profile;

      // add several properties from the storage profile
      @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
      @versionClass(version1.class)
      public ManagedObjectReference getStorageProfile() { return storageProfile; }

      // Must keep the same StorageProfile type annotation as the getter so that the property reads
      // and writes as one type.
      @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
      @versionClass(version1.class)
      public void setStorageProfile(ManagedObjectReference sub) { storageProfile = sub; }
      
      // Optional, unlike storageProfile. On the wire the two follow @propertyOrder, with
      // storageProfile first.
      @optional
      @versionClass(version1.class)
      public ApplyProfile getProfile() { return profile; }

      @optional
      @versionClass(version1.class)
      public void setProfile(ApplyProfile apply) { profile = apply; }
      
   }

   /**
    * Adds label arrays to ConfigSpec, so the result is still accepted by update. Its properties
    * are ordered systemLabel first, then customLabel.
    */
   @versionClass(version1.class)
   @wsdlName("SpsStorageProfileLabelConfigSpec")
   @data
   @propertyOrder({ "systemLabel", "customLabel" })
   public static class LabelConfigSpec
      extends ConfigSpec {

      public LabelConfigSpec() {
      }

      // Takes only the fields that Profile.CreateSpec holds: the form the Impl subclasses pass on.
      public LabelConfigSpec(
            String name,
            String annotation,
            Boolean enabled) {
         super(name, annotation, enabled);
      }
      private static final long serialVersionUID = 1L;
      private String[] systemLabel;
      private String[] customLabel;

      // Optional, so it may be absent.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getSystemLabel() { return systemLabel; }

      @map
      @optional
      @versionClass(version1.class)
      public void setSystemLabel(String[] system) { systemLabel = system; }

      // Optional like the system labels and kept separate from them.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getCustomLabel() { return customLabel; }

      @map
      @optional
      @versionClass(version1.class)
      public void setCustomLabel(String[] custom) { customLabel = custom; }
   }     
}
