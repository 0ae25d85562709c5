package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The usage snapshot per edition.
 *
 * An object of this model is a snapshot for usage with an
 * edition.
 */
@versionClass(version1.class)
@wsdlName("UsageEditionSnapshot")
@data
@propertyOrder({"editionName", "licenseKeys"})
public interface EditionSnapshot extends Snapshot {
   /**
    * Edition name.
    */
   @versionClass(version1.class)
   String getEditionName();

   // The edition name is required, unlike the optional names in the asset snapshots.
   @versionClass(version1.class)
   void setEditionName(
       String editionName);

   /**
    * The license key usage for this edition.
    */
   @versionClass(version1.class)
   @list
   LicenseKeySnapshot[] getLicenseKeys();

   // The list is not marked optional. It is expected to be present, though it may hold no keys.
   @versionClass(version1.class)
   @list
   void setLicenseKeys(
       LicenseKeySnapshot[] licenseKeys);
}
