package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.UnauthenticatedException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Base class for implementing actions, which are
 * retried after a new login when they fail as unauthenticated.
 */
public abstract class RetryAction<T> {

   private static final Log _log = LogFactory.getLog(RetryAction.class);

   /**
    * Guards against re-entrant calls on the same thread.
    */
   private static ThreadLocal<Boolean> REENTRANT_CHECK = new ThreadLocal<Boolean>();

   private final ClientImpl _client;

   public RetryAction(final ClientImpl client) {
      _client = client;
   }

   /**
    * Runs doAction and, on UnauthenticatedException, logs in through the strategy and retries.
    * With getMaxLoginAttempts of 2, there are three doAction calls and two logins, and the third
    * failure is rethrown. With no strategy, the exception is rethrown at once. Other exceptions
    * pass straight through.
    */
   public T execute() throws ClientException {
      AuthenticationStrategy authStrategy =
            _client.getAuthenticationStrategy();
      // A nested execute on the same thread, such as one made from the strategy's login, fails
      // here instead of starting a second retry loop.
      if (REENTRANT_CHECK.get() != null && REENTRANT_CHECK.get() == true) {
         throw new ClientException("Cannot login again - re-entrant call");
      }

      REENTRANT_CHECK.set(true);

      int loginAttempts = 0;

      try {
         while (true) {
            try {
               return doAction();
            } catch (UnauthenticatedException e) {
               if (authStrategy == null) {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Authentication strategy not set.  Re-throwing exception");
                  }
                  throw e;
               }
               if (_log.isDebugEnabled()) {
                  _log.debug("Hit retry-able exception.  Login attempts so far: " +
                             loginAttempts);
               }

               if (authStrategy.getMaxLoginAttempts() <= loginAttempts) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Too many retries, re-throwing exception");
                  }
                  throw e;
               }

               authStrategy.login(_client);
               ++loginAttempts;
               // Runs after every login, before the next attempt.
               resetState();
            }
         }
      } finally {
         // Set to false rather than removed; the check above treats false and null alike.
         REENTRANT_CHECK.set(false);
      }
   }

   /**
    * Body for sending out the actual request and handling the response.
    */
   protected abstract T doAction() throws ClientException;

   /**
    * Resets the state changed by a previous attempt, so that a retry starts from the same state.
    */
   protected abstract void resetState();

}
