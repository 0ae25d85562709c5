package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.ldap.LdapConnection;
import com.vmware.daas.cloneprep.ldap.LdapException;
import com.vmware.vdi.logger.Logger;

/**
 * Base for LDAP work that is retried up to maxAttempts times. The subclass decides, through
 * handleException, whether a failure is fatal.
 */
abstract class RetryableTask<T> implements Profileable {
   private static final Logger logger = Logger.getLogger(RetryableTask.class);
   protected final int maxAttempts;

   abstract T compute() throws LdapException;

   abstract void handleException(LdapException ldapException, boolean retryAllowed) throws CPException;

   RetryableTask() {
      int maxRetryCount = (Integer) ConfigManager.getProperty(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM);
      // For example, a retry count of 2 gives 3 attempts, and 0 gives a single attempt. The
      // Integer cast unboxes, so a missing property fails here.
      maxAttempts = maxRetryCount + 1; // max total number of attempts equal to maxRetryCount + 1
   }

   protected ProfileEntry profileRun() {
      ProfileEntry pe = null;
      if (ProfileEntry.isEnabled()) {
         pe = getProfileEntry();
         pe.goRun();
      }
      return pe;
   }

   protected void profileEnd(ProfileEntry pe) {
      if (ProfileEntry.isEnabled() && pe != null) {
         pe.end();
         if (logger.isDebugEnabled()) {
            logger.debug(pe.getProfile());
         }
      }
   }

   T call() throws CPException {

      // The loop leaves through a return or an exception. If the subclass does not throw on the
      // last attempt, the IllegalStateException below is reached.
      for (int attempt = 1; attempt <= maxAttempts; attempt++) {
         try {
            ProfileEntry pe = profileRun();
            T t = compute();
            // The profile entry is ended here only on success. A fatal failure ends it in
            // handleException.
            profileEnd(pe);
            return t;
         } catch (LdapException e) {
            handleException(e, attempt);
         }
      }
      // should never get here
      throw new IllegalStateException();
   }

   /**
    * Called after a failed attempt. Logs a warning, lets the subclass decide whether the exception is fatal and
    * waits before the next attempt.
    * 
    * @param ldapException exception caught from the current attempt
    * @param attempt the number of the attempt (starting with 1)
    * @throws CPException if given exception is fatal
    */
   protected void handleException(LdapException ldapException, int attempt) throws CPException {
      // Index 2 skips getStackTrace and this method, giving the caller, call or run.
      String callingMethodName = Thread.currentThread().getStackTrace()[2].getMethodName();
      logger.warn(callingMethodName + " attempt " + attempt + ": " + ldapException.getMessage(), ldapException);
      // This is false only on the final attempt.
      boolean retryAllowed = (attempt < maxAttempts);
      try {
         handleException(ldapException, retryAllowed);
      } catch (CPException e) {
         if (ProfileEntry.isEnabled() && getProfileEntry() != null) {
            getProfileEntry().addProfileDetail(ProfileEntry.ProfileField.RETRY_COUNT, "" + attempt);
            getProfileEntry().end();
         }
         throw e;
      }
      // Reached only when the subclass did not throw. The wait happens even after the last
      // attempt.
      Util.waitBetweenRetries(attempt);
   }

   /**
    * Run an operation on an established AD connection. Recover from LDAP errors and ensure that already existing
    * entries are reported properly.
    */
   abstract static class RetryableOperation extends RetryableTask<Object> {
      private final AdOperation adOp;

      public RetryableOperation(AdOperation adOperation) {
         adOp = adOperation;
      }

      abstract void execute(LdapConnection connection) throws LdapException;

      void run() throws CPException {
         for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
               ProfileEntry pe = profileRun();
               // The try-with-resources closes the connection after every attempt, whether it
               // succeeded or failed.
               try (LdapConnection connection = adOp.getLdapConnection();) {
                  try {
                     execute(connection);
                  } catch (LdapException ex) {
                     // These three mean the server answered, so the connection is kept. Any other
                     // LdapException discards it.
                     if (!(ex instanceof LdapException.LdapEntryAlreadyExistsException
                           || ex instanceof LdapException.LdapEntryNotFoundException
                           || ex instanceof LdapException.LdapTooManyEntriesFoundException)) {
                        // assume all other LDAP exceptions
                        // indicate we have lost connection.
                        connection.discard();
                     }
                     throw ex;
                  }
               }
               profileEnd(pe);
               return;
            } catch (LdapException e) {
               handleException(e, attempt);
            }
         }
      }

      @Override
      final Object compute() throws LdapException {
         // RetryableOperation is driven through run() and execute(); call() would throw here.
         throw new UnsupportedOperationException();
      }
   }
}
