/*
 * Holds the SMB options of a file share as a data interface: an encryption setting stored as a
 * String and an access-based enumeration flag stored as a Boolean, in that order per
 * @propertyOrder. Encryption is tagged version15 and the enumeration flag version18, and both are
 * marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Encryption is a plain String, so nothing here ties it to the lowercase constants of
 * FileShareSmbEncryptionType; isAccessBasedEnumeration is deprecated beside
 * getAccessBasedEnumeration.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareSmbOptions")
@data
@propertyOrder({ "encryption",
      "accessBasedEnumeration" })
public interface FileShareSmbOptions extends DynamicData {

   /**
    * FileShareSmbEncryptionType: Disabled, Mandatory
    */
   @versionClass(version15.class)
   @optional
   public String getEncryption();

   /**
    * FileShareSmbEncryptionType: Disabled, Mandatory
    */
   @versionClass(version15.class)
   @optional
   public void setEncryption(String encryption);

   /**
    * FileShare SMB Access Based Enumeration.
    */
   @versionClass(version18.class)
   @Deprecated
   @optional
   public Boolean isAccessBasedEnumeration();

   /**
    * FileShare SMB Access Based Enumeration.
    */
   @versionClass(version18.class)
   @optional
   public Boolean getAccessBasedEnumeration();

   /**
    * FileShare SMB Access Based Enumeration.
    */
   @versionClass(version18.class)
   @optional
   public void setAccessBasedEnumeration(Boolean accessBasedEnumeration);

}
