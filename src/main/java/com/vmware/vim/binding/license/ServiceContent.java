package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.license.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data object that contains references to all the top-level objects including
 * {@link SessionManager}.
 */
@versionClass(version1.class)
@wsdlName("LicenseServiceContent")
@data
@propertyOrder({
   "about",
   "sessionManager",
   "licenseUsageManager",
   "licenseThresholdManager",
   "licenseAssetPropertyManager"
})
public interface ServiceContent
   extends DynamicData
{
   /**
    * about information
    */
   public @versionClass(version1.class) AboutInfo getAbout();

   /**
    * about information
    */
   public @versionClass(version1.class) void setAbout(AboutInfo about);

   /**
    * reference to the session manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.SessionManager")
   public @versionClass(version1.class) ManagedObjectReference getSessionManager();

   /**
    * reference to the session manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.SessionManager")
   public @versionClass(version1.class) void setSessionManager(ManagedObjectReference sessionManager);

   /**
    * reference to the license usage manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.LicenseUsageManager")
   public @versionClass(version1.class) ManagedObjectReference getLicenseUsageManager();

   /**
    * reference to the license usage manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.LicenseUsageManager")
   public @versionClass(version1.class) void setLicenseUsageManager(ManagedObjectReference licenseUsageManager);

   /**
    * reference to the license threshold manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.LicenseThresholdManager")
   public @versionClass(version1.class) ManagedObjectReference getLicenseThresholdManager();

   /**
    * reference to the license threshold manager object
    */
   @managedObjectType("com.vmware.vim.binding.license.LicenseThresholdManager")
   public @versionClass(version1.class) void setLicenseThresholdManager(ManagedObjectReference licenseThresholdManager);

   /**
    * reference to the asset property manager object
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.license.LicenseAssetPropertyManager")
   public @versionClass(version2.class) ManagedObjectReference getLicenseAssetPropertyManager();

   /**
    * reference to the asset property manager object
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.license.LicenseAssetPropertyManager")
   public @versionClass(version2.class) void setLicenseAssetPropertyManager(ManagedObjectReference licenseAssetPropertyManager);

}
