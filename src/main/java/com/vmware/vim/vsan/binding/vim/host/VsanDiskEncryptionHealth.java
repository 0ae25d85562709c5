package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Specifies encryption health of a particular disk in the host
 */
@versionClass(version3.class)
@wsdlName("VsanDiskEncryptionHealth")
@data
@propertyOrder( { "diskHealth", "encryptionIssues" })
public interface VsanDiskEncryptionHealth extends DynamicData {

   /**
    * Provides disk health information, applicable for this disk.
    * The object type is VsanPhysicalDiskHealth.
    */
   @versionClass(version3.class)
   @optional
   VsanPhysicalDiskHealth getDiskHealth();

   /**
    * Provides disk health information, applicable for this disk.
    * The object type is VsanPhysicalDiskHealth.
    */
   @versionClass(version3.class)
   @optional
   void setDiskHealth(VsanPhysicalDiskHealth diskHealth);

   /**
    * Provides a string array for the various enum values of
    * VsanEncryptionIssue. The values signify various encryption-specific
    * issues applicable for the particular disk. Example value of string
    * is key not availble etc.
    */
   @versionClass(version3.class)
   @map
   @optional
   String[] getEncryptionIssues();

   /**
    * Provides a string array for the various enum values of
    * VsanEncryptionIssue. The values signify various encryption-specific
    * issues applicable for the particular disk. Example value of string
    * is key not availble etc.
    */
   @versionClass(version3.class)
   @map
   @optional
   void setEncryptionIssues(String[] encryptionIssues);

}
