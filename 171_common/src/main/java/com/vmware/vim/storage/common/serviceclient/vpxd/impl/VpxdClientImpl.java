/*
 * Talks to the VPXD service through a VMOMI client. The first call that needs server data loads
 * the service content, session manager stub, server GUID and internal content in one pass under a
 * lock, and later calls reuse the cached values. SAML token login, session checks and
 * current-session lookup all go through the session manager stub, and callers serialize their use
 * of it by synchronizing on the stub. Passing an existing session key to the constructor makes the
 * client pre-logged-in, so loginByToken returns without contacting the server.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vmomi.AbstractVmomiClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientFuture;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Implementation of {@link VpxdClient} interface.
 *
 */
public class VpxdClientImpl extends AbstractVmomiClient implements VpxdClient {

   /**
    * Fixed reference to the root ServiceInstance object, from which the content is fetched; its
    * type comes from the class simple name, giving the pair ("ServiceInstance",
    * "ServiceInstance").
    */
   static final ManagedObjectReference serviceInstanceMoref =
      new ManagedObjectReference(
         ServiceInstance.class.getSimpleName(),
         "ServiceInstance");

   private static final Logger logger = SPSLoggerFactory.getLogger(VpxdClientImpl.class);

   /**
    * The number of seconds of future returned by management object
    * stub method invocations
    */
   public static final int waitDurationForGetInSec = 30;
   /**
    * Set once in the constructor; when true, loginByToken returns early without logging in.
    */
   private final boolean preLoggedInSession; // If the client gets session, which is pre-logged in
   /**
    * These fields are volatile because the double-checked load reads internalServiceContent
    * outside the lock, and the other fields are read without any lock.
    */
   private volatile ServiceInstanceContent serviceContent;
   private volatile InternalServiceInstanceContent internalServiceContent;
   private volatile SessionManager sessionManager;
   private volatile String vcGuid;
   /**
    * Filled either by a successful loginByToken or lazily by getUserSession from the server's
    * current session.
    */
   private volatile UserSession userSession;

   // Lock objects
   private final Object internalServiceContentLoadLock = new Object();

   public VpxdClientImpl(Client vmomiClient, Optional<String> existingUserSessionKey) {
      super(vmomiClient);

      // A null Optional fails here with NullPointerException; an absent one leaves the session to
      // be set by a later login.
      preLoggedInSession = existingUserSessionKey.isPresent();
      if (preLoggedInSession) {
         setNewSession(existingUserSessionKey.get());
      }
   }

   /**
    * Double-checked load keyed on internalServiceContent: if any remote call throws, that field
    * stays null, so the next caller retries the whole sequence.
    */
   private void checkAndLoadServiceInstanceContent() throws VpxdException {

      if (internalServiceContent == null) {
         synchronized (internalServiceContentLoadLock) {
            if (internalServiceContent == null) {
               try {
                  ServiceInstance serviceInstance = createStub(ServiceInstance.class,
                        serviceInstanceMoref);
                  serviceContent = serviceInstance.retrieveContent();
                  ManagedObjectReference sessionManagerRef = serviceContent.getSessionManager();
                  sessionManager = createStub(SessionManager.class, sessionManagerRef);
                  vcGuid = serviceContent.getAbout().getInstanceUuid();
                  // Assigned last on purpose: once it is non-null, readers skip the lock, so the
                  // fields above must already be set.
                  internalServiceContent = serviceInstance.retrieveInternalContent();
               } catch (RuntimeException e) {
                  logger.error("Failed to retrieve service content");
                  throw VpxdException.fromEx(e,
                        "Error occurred while retrieving service content");
               }
            }
         }
         logger.debug("Service contents is created");
      }
   }

   @Override
   public ServiceInstanceContent getServiceContent() throws VpxdException {

      checkAndLoadServiceInstanceContent();

      return serviceContent;
   }

   @Override
   public InternalServiceInstanceContent getInternalServiceContent() throws VpxdException {

      checkAndLoadServiceInstanceContent();

      return internalServiceContent;
   }

   @Override
   public String getServerGuid() throws VpxdException {
      checkAndLoadServiceInstanceContent();
      return vcGuid;
   }

   @Override
   public void loginByToken(SamlTokenLoginHelper loginHelper) throws VpxdException {

      // Checked before the pre-logged-in test, so a null helper fails even on a client that would
      // skip login.
      Preconditions.checkNotNull(loginHelper, "loginHelper");

      // Cannot login to an existing session
      if (preLoggedInSession) {
         logger.trace("Cannot login to a pre logged-in session");
         return;
      }

      // Ensures sessionManager exists before it is used as a lock and stub.
      checkAndLoadServiceInstanceContent();

      try {
         ClientFuture<UserSession> sessionFuture = new ClientFutureImpl<UserSession>();
         // Holding the stub's monitor keeps the sign info set on this shared stub paired with this
         // login request, not with another thread's call.
         synchronized (sessionManager) {
            loginHelper.setSignInfo(sessionManager);
            sessionManager.loginByToken("en_US", sessionFuture);
         }
         logger.debug("Login request made for VPXD client.");

         // Waits at most 30 seconds; a TimeoutException or a login fault reaches the generic catch
         // and becomes a VpxdException.
         userSession = sessionFuture.get(waitDurationForGetInSec, TimeUnit.SECONDS);
         logger.debug("Login successful for VPXD client.");
      } catch (InterruptedException ex) {
         logger.error("Interrupted: ", ex);
         // Restores the interrupt flag so callers further up can still see the interruption.
         Thread.currentThread().interrupt();
         throw VpxdException.fromEx(ex, "Interrupted while doing login to VPXD service");
      } catch (Exception ex) {
         logger.error("VPXD client login failed.");
         throw VpxdException.fromEx(ex, "Error while doing login to VPXD service");
      }
   }

   @Override
   public boolean isSessionActive() {
      // Never throws: any failure, such as no session, a timeout or a load error, is logged and
      // reported as false.
      boolean isSessionActive = false;
      try {
         checkAndLoadServiceInstanceContent();
         ClientFuture<Boolean> future = new ClientFutureImpl<Boolean>();

         synchronized (sessionManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(sessionManager);
            // getUserSession may lock the same stub again; Java monitors are reentrant, so this
            // nested lock does not deadlock.
            UserSession userSession = getUserSession();
            sessionManager.sessionIsActive(userSession.getKey(),
               userSession.getUserName(), future);
         }
         isSessionActive = future.get(waitDurationForGetInSec, TimeUnit.SECONDS);
      } catch (Exception e) {
         logger.warn("Caught exception while verifying session: ", e);
      }
      return isSessionActive;
   }

   @Override
   public UserSession getUserSession() throws VpxdException {

      checkAndLoadServiceInstanceContent();

      // Lazily asks the server for its current session when no login has stored one; the stub lock
      // prevents two threads from both fetching it.
      if (userSession == null) {
         synchronized (sessionManager) {
            if (userSession == null) {
               userSession = sessionManager.getCurrentSession();
            }
         }
      }
      return userSession;
   }

   @Override
   public void close() throws VpxdException {
      try {
         super.close();
      } catch (CommonException ce) {
         // Rewraps the parent's CommonException as a VpxdException with the same cause and
         // message.
         throw VpxdException.fromEx(ce.getCause(), ce.getMessage());
      }
   }
}
