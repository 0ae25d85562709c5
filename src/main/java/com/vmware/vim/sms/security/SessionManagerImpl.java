/*
 * Exposes login and logout for the storage service by forwarding both calls to a shared
 * CommonSessionManager. The object identifies itself through a fixed managed object reference
 * whose type is SessionManager's WSDL name and whose value is "SessionManager". The session
 * manager must be injected through the setter before either call.
 */
package com.vmware.vim.sms.security;

import com.vmware.vim.binding.sms.auth.SessionManager;
import com.vmware.vim.binding.sms.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.security.CommonSessionManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class exposes basic session management operations.
 * It is derived from the EVDATIX SessionManager class
 */
public final class SessionManagerImpl implements SessionManager {

   private static final Log log = LogFactory.getLog(SessionManagerImpl.class);

   private final ManagedObjectReference moRef;

   /** The storage services' session manager, set by the service's Spring configuration. */
   private CommonSessionManager csm;

   public SessionManagerImpl() {
      moRef = new ManagedObjectReference();
      // The type comes from the type map's entry for the SessionManager interface, so the
      // reference carries the same WSDL name the binding layer uses.
      moRef.setType(EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(SessionManager.class).getWsdlName());
      moRef.setValue("SessionManager");
   }

   public void setCommonSessionManager(CommonSessionManager csm) {
      this.csm = csm;
   }

   @Override
   public ManagedObjectReference _getRef() {
      return moRef;
   }

   @Override
   public void loginByToken(final String delegatedTokenXml,
         final Future<Void> future) {
      log.info("Logging in to SMS...");

      try {
         csm.loginByToken(delegatedTokenXml, future);
      } catch (Exception e) {
         log.error("Login to SMS failed", e);
         // Only exceptions thrown synchronously by loginByToken reach this point. The caller's
         // future gets a plain InvalidLogin, and the original cause appears only in the log.
         future.setException(new InvalidLogin());
      }
   }

   @Override
   public void logout(final Future<Void> future) {
      log.info("Logout from SMS...");
      // Unlike login, any exception thrown here propagates to the caller instead of being set on
      // the future.
      csm.logout(future);
   }
}
