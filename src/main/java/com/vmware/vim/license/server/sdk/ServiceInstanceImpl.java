/*
 * Acts as the service's entry object. It holds the session, usage, threshold and asset property
 * managers given at construction. On retrieveContent it returns a new ServiceContent that bundles
 * a fixed about record with a reference to each manager.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.impl.license.AboutInfoImpl;
import com.vmware.vim.binding.impl.license.ServiceContentImpl;
import com.vmware.vim.binding.license.AboutInfo;
import com.vmware.vim.binding.license.LicenseAssetPropertyManager;
import com.vmware.vim.binding.license.LicenseThresholdManager;
import com.vmware.vim.binding.license.LicenseUsageManager;
import com.vmware.vim.binding.license.ServiceContent;
import com.vmware.vim.binding.license.ServiceInstance;
import com.vmware.vim.binding.license.SessionManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class ServiceInstanceImpl extends ManagedObjectBase implements ServiceInstance {
   private static final String MO_REF_ID = "LicenseServiceInstance";

   /**
    * Version reported through _aboutInfo, which each instance builds once and reuses for every
    * retrieveContent call.
    */
   private static final String VERSION = "1.1.0";

   private AboutInfo _aboutInfo = new AboutInfoImpl(VERSION);

   private SessionManager _sessionManager;
   private LicenseUsageManager _licenseUsageManager;
   private LicenseThresholdManager _licenseThresholdManager;
   private LicenseAssetPropertyManager _licenseAssetPropertyManager;

   /**
    * All four managers must be non-null, because retrieveContent calls _getRef on each of them
    * without checks.
    */
   public ServiceInstanceImpl(AdapterServer adapterServer,
                              SessionManager sessionManager,
                              LicenseUsageManager licenseUsageManager,
                              LicenseThresholdManager licenseThresholdManager,
                              LicenseAssetPropertyManager licenseAssetPropertyManager) {
      super(MO_REF_ID, adapterServer);
      _sessionManager = sessionManager;
      _licenseUsageManager = licenseUsageManager;
      _licenseThresholdManager = licenseThresholdManager;
      _licenseAssetPropertyManager = licenseAssetPropertyManager;
   }

   @Override
   public void retrieveContent(Future<ServiceContent> future) {
      // A new content object is built on every call; only the AboutInfo instance is reused across
      // calls.
      ServiceContentImpl content = new ServiceContentImpl();
      content.setAbout(_aboutInfo);
      content.setSessionManager(_sessionManager._getRef());
      content.setLicenseUsageManager(_licenseUsageManager._getRef());
      content.setLicenseThresholdManager(_licenseThresholdManager._getRef());
      content.setLicenseAssetPropertyManager(_licenseAssetPropertyManager._getRef());
      future.set(content);
   }
}
