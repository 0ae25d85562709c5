/*
 * Runs an LDAP operation with a bounded number of attempts, where the limit is the configured
 * retry count plus one. The call method repeatedly invokes compute and passes each LdapException
 * to handleException(e, attempt). That method logs the failure, lets the subclass end the loop by
 * throwing CPException, and otherwise sleeps before the next attempt. RetryableOperation uses run
 * instead: on each attempt it opens a connection from its AdOperation, executes on it, and
 * discards the connection on most failures. When profiling is enabled, an entry is started at each
 * attempt and ended on success or when the task gives up.
 */
package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.ldap.LdapConnection;
import com.vmware.daas.cloneprep.ldap.LdapException;

import org.apache.log4j.Logger;

/**
 * Common framework for operations that have to be retried in case of exceptions.
 *
 */
abstract class RetryableTask<T> implements Profileable {

   private static final Logger logger = Logger.getLogger(RetryableTask.class);

   /**
    * Total tries including the first one; a configured retry count of 3 gives 4 attempts.
    */
   protected final int maxAttempts;

   abstract T compute() throws LdapException;
   abstract void handleException(LdapException ex,
         boolean retryPossible) throws CPException;

   RetryableTask() {
      int maxRetryCount = ConfigManager.getProperty(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM);
      this.maxAttempts = maxRetryCount + 1;
   }

   /**
    * Returns null when profiling is disabled, and profileEnd accepts that null.
    */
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
         if(logger.isDebugEnabled()) {
            logger.debug(pe.getProfile());
         }
      }
   }

   /**
    * Returns the first successful compute result; a failed attempt loops only when handleException
    * returns without throwing.
    */
   T call () throws CPException {
      for (int attempt = 1; attempt <= maxAttempts; attempt++)
      {
         try
         {
            ProfileEntry pe = profileRun();
            T t = compute();
            profileEnd(pe);
            return t;
         }
         catch (LdapException e)
         {
            handleException(e, attempt);
         }
      }
      throw new IllegalStateException(); // should never reach here
   }

   protected void handleException(
         LdapException e, int attempt) throws CPException {
      // Index 2 skips getStackTrace and this method, so the logged name is that of the caller,
      // call or run.
      String callingMethodName = Thread.currentThread().getStackTrace()[2].getMethodName();
      logger.warn(callingMethodName + " attempt " + attempt +
            ": " + e.getMessage(), e);
      // On the final attempt this is false, for example attempt 4 of 4, which tells the subclass
      // no retry will follow.
      boolean retryPossible = (attempt < maxAttempts);
      try {
         handleException(e, retryPossible);
      } catch (CPException cpException) {
         // The loop's profileEnd runs only on success, so when the task gives up the entry is
         // ended here with the attempt count recorded.
         if(ProfileEntry.isEnabled() && getProfileEntry() != null) {
            getProfileEntry().addProfileDetail(ProfileEntry.ProfileField.RETRY_COUNT, attempt + "");
            getProfileEntry().end();
         }
         throw cpException;
      }
      // Reached only when the subclass did not throw, so the wait happens only before another
      // attempt.
      Util.waitBetweenRetries(attempt);
   }

   abstract static class RetryableOperation extends RetryableTask<Object>{

      private final AdOperation adOp;

      public RetryableOperation(AdOperation adOperation) {
         super();
         this.adOp = adOperation;
      }

      @Override
      final Object compute() throws LdapException {
         // Blocked because run takes the place of call for this kind of task.
         throw new UnsupportedOperationException();
      }

      abstract void execute(LdapConnection conn) throws LdapException;

      void run () throws CPException {
         for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
               ProfileEntry pe = profileRun();
               // try-with-resources closes this connection at the end of every attempt, whether it
               // succeeded or failed.
               try (LdapConnection connection = adOp.getLdapConnection()) {
                  try {
                     execute(connection);
                  } catch (LdapException ldapException) {
                     // These three exceptions are rethrown without discarding the connection;
                     // every other LdapException discards it first.
                     if((ldapException instanceof LdapException.LdapEntryAlreadyExistsException)
                             || (ldapException instanceof LdapException.LdapEntryNotFoundException)
                             || (ldapException instanceof LdapException.LdapTooManyEntriesFoundException)) {
                        throw ldapException;
                     }
                     connection.discard();
                     throw ldapException;
                  }
               }
               // Only reached after execute returned normally and the connection was closed.
               profileEnd(pe);
               return;
            } catch (LdapException e) {
               handleException(e, attempt);
            }
         }
      }

   } // end static abstract class RetryableOperation
}
