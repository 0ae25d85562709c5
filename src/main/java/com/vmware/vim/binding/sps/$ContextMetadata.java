package com.vmware.vim.binding.sps;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the sps bindings with the EVDATIX runtime. wsdlNames/types and
 * dataObjectNames/dataObjectTypes are each pairs of parallel arrays matched by index, so an entry
 * added to one array needs its partner at the same index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;

      // These are the version names known to this context. Every binding shown here is tagged with
      // version1.
      versions = new String[] {
                      "com.vmware.vim.binding.sps.version.internal.version1",
                      "com.vmware.vim.binding.sps.version.version1",
             };

      // Fills the managed and data type name pairs first, then the data object
      // interface-to-implementation pairs.
      loadWsdlNames();
      loadTypes();

      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Holds the wire names. Entry i is resolved to types[i], so reordering this list without
    * reordering types remaps names onto the wrong Java types.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
                  "StorageProfileServer",
                  "VirtualDiskMarker",
                  "VirtualDiskTaskTracker",
                  "DatastoreStorageCapability",
                  "DatastoreStorageLabelCapability",
                  "DatastoreStorageLabelCapabilityInformation",
                  "DatastoreSystemLabelCapability",
                  "ProfileRollupComplianceResult",
                  "ProfileVirtualMachineDisk",
                  "DatastoreCustomLabelCapability",
                  "DatastoreStorageCapabilityService",
                  "StorageComplianceManager",
                  "ProfileComplianceResultForVmDisk",
                  "SpsStorageProfile",
                  "SpsStorageProfileConfigInfo",
                  "SpsStorageProfileConfigSpec",
                  "SpsStorageProfileLabelConfigSpec",
                  "StorageProfileManager",
         
      };
   }

   /**
    * The Java type for each wire name at the same index. Nested data types sit under their
    * enclosing interface, so one interface repeats. For example, SpsStorageProfileConfigInfo
    * through SpsStorageProfileLabelConfigSpec all map to profile.StorageProfile, four times in a
    * row.
    */
   private void loadTypes() {
      types = new String[] {
                  "com.vmware.vim.binding.sps.StorageProfileServer",
                  "com.vmware.vim.binding.sps.VirtualDiskMarker",
                  "com.vmware.vim.binding.sps.VirtualDiskTaskTracker",
                  "com.vmware.vim.binding.sps.datastore.StorageCapability",
                  "com.vmware.vim.binding.sps.datastore.StorageLabelCapability",
                  "com.vmware.vim.binding.sps.datastore.StorageLabelCapability",
                  "com.vmware.vim.binding.sps.datastore.SystemLabelCapability",
                  "com.vmware.vim.binding.sps.profile.RollupComplianceResult",
                  "com.vmware.vim.binding.sps.profile.VirtualMachineDisk",
                  "com.vmware.vim.binding.sps.datastore.CustomLabelCapability",
                  "com.vmware.vim.binding.sps.datastore.StorageCapabilityService",
                  "com.vmware.vim.binding.sps.profile.ComplianceManager",
                  "com.vmware.vim.binding.sps.profile.ComplianceResultForVmDisk",
                  "com.vmware.vim.binding.sps.profile.StorageProfile",
                  "com.vmware.vim.binding.sps.profile.StorageProfile",
                  "com.vmware.vim.binding.sps.profile.StorageProfile",
                  "com.vmware.vim.binding.sps.profile.StorageProfile",
                  "com.vmware.vim.binding.sps.profile.ProfileManager",
         
      };
   }

   /**
    * Lists data object interfaces, using '$' for nested ones. Entry i is implemented by
    * dataObjectTypes[i].
    */
   private void loadDataObjectNames() {
      dataObjectNames = new String[] {
                  "com.vmware.vim.binding.sps.profile.RollupComplianceResult",
                  "com.vmware.vim.binding.sps.VirtualDiskMarker",
                  "com.vmware.vim.binding.sps.profile.VirtualMachineDisk",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$ConfigInfo",
                  "com.vmware.vim.binding.sps.datastore.StorageLabelCapability$Information",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$ConfigSpec",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$LabelConfigSpec",
                  "com.vmware.vim.binding.sps.profile.ComplianceResultForVmDisk",
      };
   }

   /**
    * Implementation classes in the same order as dataObjectNames. A data object written as a class
    * is its own implementation; StorageLabelCapability$Information pairs with
    * StorageLabelCapability_Impl$InformationImpl.
    */
   private void loadDataObjectTypes() {
      dataObjectTypes = new String[] {
                  "com.vmware.vim.binding.sps.profile.RollupComplianceResult",
                  "com.vmware.vim.binding.sps.VirtualDiskMarker",
                  "com.vmware.vim.binding.sps.profile.VirtualMachineDisk",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$ConfigInfo",
                  "com.vmware.vim.binding.impl.sps.datastore.StorageLabelCapability_Impl$InformationImpl",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$ConfigSpec",
                  "com.vmware.vim.binding.sps.profile.StorageProfile$LabelConfigSpec",
                  "com.vmware.vim.binding.sps.profile.ComplianceResultForVmDisk",
      };
   }

}
