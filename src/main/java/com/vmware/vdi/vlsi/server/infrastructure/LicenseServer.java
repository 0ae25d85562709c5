/*
 * Serves the License managed object by passing each call to a new LicenseManager built from the
 * current request's ViewAPIContext. Every method reports its outcome through the Future: either
 * the result, or any Throwable, which is turned into a fault.
 */
package com.vmware.vdi.vlsi.server.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.License;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class LicenseServer extends ManagedObjectBase implements License {

   public LicenseServer(String moId, AdapterServer server) {
      super(moId, server);
   }

   @Override
   public void get(Future<LicenseInfo> f) {
      try {
         // The context is fetched per call, so privilege checks and events use the caller of this
         // request.
         ViewAPIContext ctx = ViewAPIContext.get();
         LicenseManager manager = new LicenseManager(ctx);
         f.set(manager.get());
      } catch (Throwable t) {
         // Catching Throwable ensures the Future is always completed, even for runtime faults
         // thrown by privilege checks.
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void set(String licenseKey, Future<Void> f) {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         LicenseManager manager = new LicenseManager(ctx);
         manager.set(licenseKey);
         // The Future is completed only after the manager returns, so a failed write never reports
         // success.
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void setLicenseMode(String licenseMode, Future<LicenseInfo> f){
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         LicenseManager manager = new LicenseManager(ctx);
         f.set(manager.setLicenseMode(licenseMode));
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void setSubscriptionLicenseDataKey(String keyBlob, Future<Void> f){
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         LicenseManager manager = new LicenseManager(ctx);
         manager.setSubscriptionLicenseDataKey(keyBlob);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   @Override
   public void setSubscriptionLicense(String subscriptionLicensePayload, Future<Void> f) {
      try {
         ViewAPIContext ctx = ViewAPIContext.get();
         LicenseManager manager = new LicenseManager(ctx);
         manager.setSubscriptionLicense(subscriptionLicensePayload);
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }
}
