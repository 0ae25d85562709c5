package com.vmware.vim.sms.client.vmomi;

import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.storage.common.external.client.VmomiServiceClient;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for {@link RequestRetryCallback} for a VasaVmomiServiceClient
 */
public class VasaVmomiServiceRetryHandler implements RequestRetryCallback {

   private static final Logger log = LoggerFactory.getLogger(VasaVmomiServiceRetryHandler.class);
   /**
    * The client whose login is called to get a new session after a SecurityError.
    */
   private VmomiServiceClient client;

   /**
    * Creates a new VasaVmomiServiceRetryHandler
    *
    * @param client
    *           client related to this retry handler
    */
   public VasaVmomiServiceRetryHandler(VmomiServiceClient client) {
      this.client = client;
   }

   /**
    * Only SecurityError is retried, and only when count is 0. Any later attempt or other exception
    * returns false and ends retrying.
    */
   @Override
   public boolean retry(Exception exception, InvocationContext context, int count) {
      // count starts at 0, so the first retry is logged as attempt #1.
      log.debug("[retry] Retry attepmt # {} for Exception: ", count + 1, exception);
      if (exception instanceof SecurityError) {
         // TODO: if we make a VMOMI request asynchronously, we
         // potentially can conduct 2 retries within 1 session in quick
         // succession. We need to make sure we don't get into an endless
         // retry loop.
         if (count > 0) {
            // Already retried login
            return false;
         }
         // Password expired etc.
         Session currentSession = context.getBinding().getSession();
         // This may throw instead of returning null; VasaVmomiServiceClient.login throws on
         // failure.
         Session session = client.login(currentSession);
         if (session == null) {
            log.error("[retry] Login retry failed: ", exception);
            return false;
         }
         // The new session goes onto the invocation's binding so the retried request runs with it.
         context.getBinding().setSession(session);
         log.debug("[retry] Done calling caller-defined login method");
         return true;
      }
      log.warn("[retry] Cannot handle server exception: ", exception);
      return false;
   }
}
