package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decides whether a failed vmomi call is retried, logging in again at most once per stale session
 * across threads.
 */
public class RequestRetryHandler implements RequestRetryCallback {

   private static final Logger logger =
      LoggerFactory.getLogger(RequestRetryHandler.class);

   private final RequestRetryPolicy retryPolicy;
   private final ReloginManager reloginManager;
   /**
    * Serializes relogin so requests that failed on the same session trigger one relogin, not one
    * per thread.
    */
   private final Object reloginLock = new Object();

   public interface ReloginManager {
      Session getCurrentSession() throws CommonException;

      Session relogin() throws CommonException;
   }

   public RequestRetryHandler(
      RequestRetryPolicy retryPolicy, ReloginManager reloginManager
   ) {
      this.retryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
      this.reloginManager =
         Preconditions.checkNotNull(reloginManager, "reloginManager");
   }

   /**
    * Called after an exception is thrown during method invocation on the server.
    * If this function does not throw exception and returns true, request will be retried.
    * @param ex exception object
    * @param ctx invocation context
    * @param retryCount    retry attempt count
    * @return a boolean indicating whether retry should be done
    */
   @Override
   public final boolean retry(Exception ex, InvocationContext ctx, int retryCount) {

      // Missing arguments mean no retry rather than an exception.
      if (ex == null || ctx == null) {
         logger.error("Exception and invocation context cannot be null");
         return false;
      }

      String wsdlName =
         ctx.getMethod() != null ? ctx.getMethod().getWsdlName() : null;

      logger.debug("[retry] {}, {}, {}", ex.toString(), wsdlName, retryCount);

      if (!retryPolicy.verifyExceptionType(ex)) {
         logger.trace(
            "Retry handling is not required for exception: {}",
            ex.getClass().getName()
         );
         return false;
      }

      if (retryPolicy.isMethodExcluded(wsdlName)) {
         logger.trace("{} method is excluded from request retry", wsdlName);
         /* method is excluded from retry process */
         return false;
      }

      // retryCount counts earlier retries: with a maximum of 1, a call at count 0 may retry and a
      // call at count 1 stops.
      if (retryCount >= retryPolicy.getMaxReloginAttempts()) {
         logger.trace("Unable to connect to server after {} retries", retryCount);
         return false;
      }

      try {

         Session invocationSession = getInvocationSession(ctx);

         /** Introduce sleep interval if it not the first attempt to re-connect to
          * the server. */
         if (retryCount != 0) {
            retryPolicy.getDelay().includeDelay();
         }

         synchronized (reloginLock) {
            Session currentSession = reloginManager.getCurrentSession();

            // If either session is missing the block is skipped and the method returns false.
            if (invocationSession != null && currentSession != null) {

               /* session ids are same means no retry has happened so far */
               if (invocationSession.getId().equals(currentSession.getId())) {
                  //no other thread has refreshed the session yet, so log in again
                  currentSession = reloginManager.relogin();
               } else {
                  logger.debug("Some other thread has already refreshed the session.");
               }

               // The invocation's binding must carry the fresh session before returning true, or
               // the retry would reuse the stale one.
               ctx.getBinding().setSession(currentSession);
               return true;
            }
         }

      } catch (InterruptedException ie) {

         logger.warn("Interrupted", ie);
         Thread.currentThread().interrupt();

      } catch (Throwable th) {

         logger.warn("Error while trying to do relogin", th);
      }

      return false;

   }

   /**
    * Retrieves session from {@link InvocationContext}
    *
    * @param ctx invocation context
    * @return {@link Session}
    */
   private Session getInvocationSession(InvocationContext ctx) {

      // Returns null when the context has no binding or the binding has no session; that case is
      // only logged.
      Session session = null;

      if (ctx != null && ctx.getBinding() != null) {
         session = ctx.getBinding().getSession();
      }

      if (session == null) {
         logger.warn("Session is not set inside InvocationContext");
      }

      return session;
   }

}
