/*
 * Exposes login and logout under a fixed managed object reference and forwards both calls, with
 * their Future, to the injected CommonSessionManager, which completes the Future.
 */
package com.vmware.vslm.mo.auth;

import com.vmware.vim.binding.pbm.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.auth.SessionManager;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.security.CommonSessionManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import org.slf4j.Logger;

/**
 * Server-side evdatix SessionManager; login and logout are delegated to the shared
 * CommonSessionManager.
 */
public class SessionManagerImpl implements SessionManager
{
   private static final Logger logger = SPSLoggerFactory.getLogger(SessionManagerImpl.class);

   /**
    * ManagedObject reference to the SessionManager
    */
   private final ManagedObjectReference _moRef = new ManagedObjectReference(EvdatixTypeMap.Factory.getTypeMap()
         .getEvdatixType(SessionManager.class).getWsdlName(), "SessionManager");

   private final CommonSessionManager commonSessionManager;

   public SessionManagerImpl(CommonSessionManager commonSessionManager)
   {
      this.commonSessionManager = commonSessionManager;
   }

   @Override
   public ManagedObjectReference _getRef()
   {
      return _moRef;
   }

   @Override
   public void loginByToken(
         // Input parameter
         final String delegatedTokenXml,
         final Future<Void> f)
   {
      logger.info("Logging in to VSLM...");
      try {
         // An exception thrown directly by the delegate is replaced on the future by a new
         // InvalidLogin, so the real cause appears only in the log.
         commonSessionManager.loginByToken(delegatedTokenXml, f);
      } catch (Exception e) {
         logger.error("Login to VSLM failed", e);
         f.setException(new InvalidLogin());
      }
   }

   @Override
   public void logout(
         final Future<Void> f)
   {
      logger.info("Logout from VSLM...");
      // There is no catch here, so an exception thrown by the delegate reaches the caller instead
      // of being set on f.
      commonSessionManager.logout(f);
   }
}
