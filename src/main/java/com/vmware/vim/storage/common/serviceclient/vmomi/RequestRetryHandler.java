/*
 * Decides whether a failed VMOMI request should be retried after a relogin. retry screens the
 * failure through a RequestRetryPolicy for exception type, excluded method and attempt limit, and
 * waits for the policy delay on repeat attempts. Then, under a lock, it either asks the
 * ReloginManager for a new session or reuses one that another thread already obtained, and
 * installs that session on the request's binding. Handlers built with the same lock object
 * serialize their relogins together.
 */
package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestRetryHandler implements RequestRetryCallback {

   /**
    * Supplies the session now in use and replaces it with a freshly logged-in one; retry calls
    * both while holding the relogin lock.
    */
   public interface ReloginManager {

      Session getCurrentSession() throws CommonException;

      Session relogin() throws CommonException;
   }

   private static final Logger logger = LoggerFactory.getLogger(RequestRetryHandler.class);

   private final RequestRetryPolicy retryPolicy;

   private final ReloginManager reloginManager;

   /**
    * When one object is passed to several handlers, their relogin sections exclude each other.
    */
   private final Object reloginLock;

   /**
    * Will use default lock for synchronizing on relogin.
    * @param retryPolicy must not be {@code null}
    * @param reloginManager must not be {@code null}
    */
   public RequestRetryHandler(RequestRetryPolicy retryPolicy, ReloginManager reloginManager) {
      this.retryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
      this.reloginManager = Preconditions.checkNotNull(reloginManager, "reloginManager");
      this.reloginLock = new Object();
   }

   /**
    * @param retryPolicy must not be {@code null}
    * @param reloginManager must not be {@code null}
    * @param reloginLock must not be {@code null}
    */
   public RequestRetryHandler(RequestRetryPolicy retryPolicy, ReloginManager reloginManager,
         Object reloginLock) {
      this.retryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
      this.reloginManager = Preconditions.checkNotNull(reloginManager, "reloginManager");
      this.reloginLock = Preconditions.checkNotNull(reloginLock, "reloginLock");
   }

   @Override
   public final boolean retry(Exception ex, InvocationContext invocationContext, int invocations) {

      if (ex == null || invocationContext == null) {
         logger.error("Exception and invocation context cannot be null");
         return false;
      }

      String wsdlName =
            invocationContext.getMethod() != null ? invocationContext.getMethod().getWsdlName()
                  : null;

      logger.debug("[retry] {}, {}, {}", ex.toString(), wsdlName, invocations);

      if (!retryPolicy.verifyExceptionType(ex)) {
         logger.trace("Retry handling is not required for exception: {}", ex.getClass().getName());
         return false;
      }

      if (retryPolicy.isMethodExcluded(wsdlName)) {
         // do not retry for excluded requests
         logger.trace("{} method is excluded from request retry", wsdlName);
         return false;
      }

      // invocations counts earlier attempts. With a limit of 1, a call with invocations 0 retries,
      // while a call with invocations 1 gets false.
      if (invocations >= retryPolicy.getMaxReloginAttempts()) {
         logger.trace("Unable to connect to server after {} retries", invocations);
         return false;
      }

      try {
         Session invocationUsedSession = getInvocationSession(invocationContext);

         // No wait before the first retry; later retries first go through the policy delay's
         // includeDelay.
         if (invocations != 0) {
            retryPolicy.getDelay().includeDelay();
         }

         synchronized (reloginLock) {
            // The current session is read inside the lock, so a relogin already finished by
            // another thread is seen here.
            Session currentSession = reloginManager.getCurrentSession();
            if (invocationUsedSession == null || currentSession == null) {
               // Unable to manage relogin as we cannot determine the invocation session
               return false;
            }
            // Only relogin if no other thread has already replaced the session used by this invocation
            if (invocationUsedSession.getId().equals(currentSession.getId())) {
               currentSession = reloginManager.relogin();
            } else {
               logger.info("Some other thread has already refreshed the session.");
            }
            // Either way, this request's binding gets the newest session before the retry.
            invocationContext.getBinding().setSession(currentSession);
            return true;
         }
      } catch (InterruptedException ie) {
         logger.warn("Interrupted", ie);
         // Restores the interrupt flag that catching the exception cleared, then falls through to
         // return false.
         Thread.currentThread().interrupt();
      } catch (Throwable th) {
         // Any other failure, including a failed relogin, ends in false, so no retry is requested.
         logger.warn("Error while trying to do relogin", th);
      }
      return false;
   }

   /**
    * Reads the session from the request's binding. It returns null, with a warning, when the
    * binding or its session is missing, which makes retry give up.
    */
   private Session getInvocationSession(InvocationContext invocationContext) {
      Session invocationUsedSession = null;
      if (invocationContext != null && invocationContext.getBinding() != null) {
         invocationUsedSession = invocationContext.getBinding().getSession();
      }
      if (invocationUsedSession == null) {
         logger.warn("Session is not set inside InvocationContext");
      }
      return invocationUsedSession;
   }
}
