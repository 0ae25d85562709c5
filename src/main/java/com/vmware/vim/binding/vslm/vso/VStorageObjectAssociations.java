package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

/**
 * Association of a VStorageObject to VMs and their disks
 */
@wsdlName("VslmVsoVStorageObjectAssociations")
@versionClass(version14.class)
@data
@propertyOrder({
    "id",
    "vmDiskAssociation",
    "fault",
})
public interface VStorageObjectAssociations extends DynamicData {


   /**
    * Id of the VSO
    */
   @versionClass(version14.class)
   ID getId();

   @versionClass(version14.class)
   void setId(ID id);


   /**
    * Association of the VSO to VMs and their disks
    */
   @list
   @optional
   @versionClass(version14.class)
   VmDiskAssociation[] getVmDiskAssociation();

   // This is an optional list. It may be null, so callers must check before iterating.
   @list
   @optional
   @versionClass(version14.class)
   void setVmDiskAssociation(VmDiskAssociation[] vmDiskAssociation);


   /**
    * if not null, the fault occurred while retrieving the associations of
    * this VSO
    */
   @optional
   @versionClass(version14.class)
   Exception getFault();

   @optional
   @versionClass(version14.class)
   void setFault(Exception fault);


   // One VM and disk pair. A VSO attached to several disks yields one entry for each pair in
   // vmDiskAssociation.
   @wsdlName("VslmVsoVStorageObjectAssociationsVmDiskAssociation")
   @versionClass(version14.class)
   @data
   @propertyOrder({
       "vmId",
       "diskKey",
   })
   interface VmDiskAssociation extends DynamicData {


      /**
       * ID of the VM
       */
      @versionClass(version14.class)
      String getVmId();

      @versionClass(version14.class)
      void setVmId(String vmId);


      /**
       * Key of the disk within the VM
       */
      @versionClass(version14.class)
      int getDiskKey();

      // This is a primitive int, so it is always present. It identifies a disk only together with
      // vmId.
      @versionClass(version14.class)
      void setDiskKey(int diskKey);
   }
}
