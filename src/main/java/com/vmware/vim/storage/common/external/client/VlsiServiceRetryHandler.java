package com.vmware.vim.storage.common.external.client;

import com.vmware.vim.binding.evdatix.fault.HostNotReachable;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Retry callback for VMOMI clients.
 *
 * If security error occurs, re-acquire security context and return true.
 * If the host is unreachable, wait and retry up to the maximum number of
 * attempts.
 */
public class VlsiServiceRetryHandler implements RequestRetryCallback {

   private static final Logger _logger = LoggerFactory
         .getLogger(VlsiServiceRetryHandler.class);
   /**
    * The interval is in milliseconds. By default a call gets 3 unreachable-host retries, 10 ms
    * apart.
    */
   private static final int DEFAULT_RETRY_INTERVAL = 10; // Milliseconds
   private static final int DEFAULT_RETRY_ATTEMPT = 3;

   private int retryInterval;
   private int maxRetryAttempts;
   private VmomiServiceClient client;

   public VlsiServiceRetryHandler(VmomiServiceClient client) {
      this.client = client;
      retryInterval = DEFAULT_RETRY_INTERVAL;
      maxRetryAttempts = DEFAULT_RETRY_ATTEMPT;
   }

   public VlsiServiceRetryHandler(VmomiServiceClient client, int retryInterval,
         int maxRetryAttempts) {
      this.client = client;
      this.retryInterval = retryInterval;
      this.maxRetryAttempts = maxRetryAttempts;
   }

   /**
    * This method is called when a vmomi operation fails. Retry logic is
    * implemented in this method call. If the operation failed with an
    * exception handled in this method, a retry is attempted when it returns
    * true; if it returns false, no retry is attempted.
    */
   @Override
   public boolean retry(Exception exception, InvocationContext context, int retrycount) {
      _logger.debug(
            "[Retry Handler] Retry attepmt # {} for Exception: ",
            retrycount, exception);
      if (exception instanceof SecurityError) {
         // Only one re-login is attempted. From retrycount 2 on the error is returned, so a
         // session that is rejected again does not loop.
         if (retrycount > 1) {
            return false;
         }

         Session currentSession =
               context.getBinding().getSession();
         Session session =
               client.login(currentSession);
         // The retried request picks up the new session from the binding.
         context.getBinding().setSession(session);
         _logger.debug("[Retry Handler] Done calling caller-defined login method");
         return true;
      } else if (exception instanceof HostNotReachable) {
         // Retries continue while retrycount is at most maxRetryAttempts. With the default of 3,
         // count 4 gives up.
         if (retrycount > maxRetryAttempts) {
            _logger
                  .warn(
                        "[Retry Handler] Unable to connect to server after retries: {}",
                        retrycount);
            return false;
         }
         try {
            Thread.sleep(retryInterval);
         } catch (InterruptedException e) {
            // Restores the interrupt flag so callers still see the interruption, and stops
            // retrying.
            Thread.currentThread().interrupt();
            return false;
         }
         _logger.debug("[Retry Handler] Retrying connecting server.");
         return true;
      } else {
         _logger.warn("[Retry Handler] Cannot handle server exception: ",
               exception);
         return false;
      }
   }

}
