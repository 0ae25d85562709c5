/*
 * Holds the inputs for preparing a migration: per-disk container and policy mappings, one storage
 * profile for the whole VM, and a source and destination host pair. Its fields are public and also
 * reached through plain accessors that store and return references without checks or copies.
 */
package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.data.policy.profile.StorageProfile;

public class MigrationPrepareParam 
{
   /**
    * <pre>
    * Disk mappings.
    * </pre>
    */
   public DiskStoragePolicyContainerMapping[] diskMapping;
   
   /*
    * Destination storage policy to be applied to the VM
    */
   public StorageProfile destPolicyContent;

   /**
    * <pre>
    * Hosts mapping.
    * </pre>
    */
   public MigrationHostMapping hostMapping;

   public MigrationPrepareParam() {
   }

   /**
    * Returns the same array instance that is held, so a caller's edits change this object.
    */
   public DiskStoragePolicyContainerMapping[] getDiskMapping()
   {
      return diskMapping;
   }

   public void setDiskMapping(DiskStoragePolicyContainerMapping[] diskMapping)
   {
      this.diskMapping = diskMapping;
   }

   public StorageProfile getDestPolicyContent()
   {
      return destPolicyContent;
   }

   public void setDestPolicyContent(StorageProfile destPolicyContent)
   {
      this.destPolicyContent = destPolicyContent;
   }

   public MigrationHostMapping getHostMapping()
   {
      return hostMapping;
   }

   /**
    * Stores null as given.
    */
   public void setHostMapping(MigrationHostMapping hostMapping)
   {
      this.hostMapping = hostMapping;
   }

}
