/*
 * Represents a transfer package identified by a bundle id and version rather than by a disk. Both
 * constructors set createDate to the current time and fill id, plus displayName and description in
 * the longer form, all of which are inherited fields.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;

/**
 * Object represents a non disk based ADAM transfer package entry.
 */
public class NonDiskBasedTransferPackage extends TransferPackage
{
   private String bundleId = null;
   private String version = null;

   /**
    * displayName and description are left at whatever TransferPackage gives them.
    */
   public NonDiskBasedTransferPackage(String id, String cvpBundleId, String version)
   {
      this.id = id;
      this.bundleId = cvpBundleId;
      this.version = version;
      this.createDate = new Date();
   }

   public NonDiskBasedTransferPackage(String id, String cvpBundleId, String version, String displayName, String description)
   {
      this.id = id;
      this.bundleId = cvpBundleId;
      this.version = version;
      this.createDate = new Date();
      this.displayName = displayName;
      this.description = description;
   }

   public String getBundleId()
   {
      return bundleId;
   }

   public String getVersion()
   {
      return version;
   }
}
