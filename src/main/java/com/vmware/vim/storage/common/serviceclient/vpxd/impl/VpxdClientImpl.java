/*
 * Wraps a VMOMI client for the VPXD service. On first use it fetches the service instance content,
 * a session manager stub and the server GUID, then reuses them to log in by SAML token, check
 * whether the session is alive and fetch the current user session. Every public operation except
 * close first calls checkAndLoadServiceInstanceContent, so the loaded fields are shared across
 * threads without being fetched again. Calls on the session manager stub are serialized by locking
 * on the stub itself. Remote waits are bounded by waitDurationForGetInSec, and each operation
 * records durations and counters in Prometheus metrics.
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
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vmomi.AbstractVmomiClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.util.CommonConfiguration;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;

import io.prometheus.client.Counter;
import io.prometheus.client.Summary;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;

public class VpxdClientImpl extends AbstractVmomiClient implements VpxdClient {
   /**
    * Reference to the root ServiceInstance object, typed by the simple class name; both the public
    * and the internal content are retrieved through a stub built on it.
    */
   static final ManagedObjectReference
           serviceInstanceMoref =
           new ManagedObjectReference(ServiceInstance.class.getSimpleName(),
                   "ServiceInstance");

   private static final Logger logger = SPSLoggerFactory.getLogger(VpxdClientImpl.class);

   /**
    * Read once when the class loads, so later changes to the configured duration are not picked
    * up; it is the timeout in seconds for the login and session-check futures.
    */
   public static final int waitDurationForGetInSec = CommonConfiguration
         .getVpxdClientWaitDuration();

   /**
    * True when the client is constructed with a session id; loginByToken then returns without
    * logging in.
    */
   private final boolean preLoggedInSession;

   /**
    * Set by checkAndLoadServiceInstanceContent; volatile so that threads skipping the lock still
    * see the loaded values.
    */
   private volatile ServiceInstanceContent serviceContent;

   private volatile InternalServiceInstanceContent internalServiceContent;

   /**
    * The stub is also the monitor for every call this class makes through it.
    */
   private volatile SessionManager sessionManager;
   private volatile String vcGuid;

   /**
    * Cached session from a successful login or from getCurrentSession; null until one of them
    * succeeds.
    */
   private volatile UserSession userSession;

   /**
    * Private monitor used only by the one-time content load.
    */
   private final Object internalServiceContentLoadLock = new Object();

   public VpxdClientImpl(Client client, Optional<String> sessionId) {
      super(client);
      preLoggedInSession = sessionId.isPresent();
      // The existing session id is handed to the base class through setNewSession, and
      // loginByToken will skip login for this client.
      if (preLoggedInSession) {
         setNewSession(sessionId.get());
      }
   }

   private void checkAndLoadServiceInstanceContent() throws VpxdException {
      if (internalServiceContent == null) {
         /*
          * Double-checked locking on the volatile internalServiceContent field,
          * which is assigned last, after all other loaded fields are set.
          */
         synchronized (internalServiceContentLoadLock) {
            if (internalServiceContent == null) {
               try {
                  ServiceInstance serviceInstance = createStub(ServiceInstance.class,
                          serviceInstanceMoref);
                  // The service content must be fetched first, because both the session manager
                  // reference and the instance UUID are read from it.
                  serviceContent = serviceInstance.retrieveContent();

                  ManagedObjectReference sessionManagerRef = serviceContent.getSessionManager();
                  sessionManager = createStub(SessionManager.class, sessionManagerRef);

                  vcGuid = serviceContent.getAbout().getInstanceUuid();
                  // If any fetch throws, internalServiceContent stays null and the next call
                  // repeats the whole load, even though earlier fields may already hold values
                  // from the failed attempt.
                  internalServiceContent = serviceInstance.retrieveInternalContent();
               } catch (RuntimeException e) {
                  logger.error("Failed to retrieve service content");
                  // RuntimeExceptions from the remote calls are wrapped, so callers only see
                  // VpxdException.
                  throw VpxdException.fromEx(e, "Error occurred while retrieving service content");
               }
            }
         }
         // Logged by every caller that found the content unloaded, including callers that waited
         // on the lock while another thread loaded it.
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

      final Summary.Timer requestTimer = MetricConstants.total_duration
              .labels("vpxd.loginByToken").startTimer();

      Preconditions.checkNotNull(loginHelper, "loginHelper");

      // A pre-logged-in client already has a session; this early return comes before the try, so
      // no request count or duration is recorded for it.
      if (preLoggedInSession) {
         logger.trace("Cannot login to a pre logged-in session");
         return;
      }

      // Make sure the service content is loaded before trying to login.
      checkAndLoadServiceInstanceContent();

      ClientFutureImpl<UserSession> impl = new ClientFutureImpl<UserSession>();

      try {
         // Holding the stub lock keeps setting the signing info and issuing the asynchronous login
         // together, so another thread using the same stub cannot change the sign info before this
         // request is sent.
         synchronized (sessionManager) {
            loginHelper.setSignInfo(sessionManager);
            sessionManager.loginByToken("en_US", impl);
         }
         logger.debug("Login request made for VPXD client.");
         logger.debug("Wait duration for timeout to vpxd client is {}", waitDurationForGetInSec);
         // Blocks for at most the configured number of seconds (for example, 30 gives a 30-second
         // bound); the returned session is cached for getUserSession and isSessionActive.
         userSession = impl.get(waitDurationForGetInSec, TimeUnit.SECONDS);
         logger.debug("Login successful for VPXD client.");
         MetricConstants.success_count.labels("vpxd.loginByToken").inc();
      } catch (TimeoutException ex) {
         logger.warn("loginByToken request timedout, cancelling the task scheduled");
         // Cancel the pending future so the abandoned login does not keep running after the
         // timeout.
         impl.cancel(true);
         throw VpxdException.fromEx(ex, "Error while doing login to VPXD service");
      } catch (InterruptedException ex) {
         logger.error("Interrupted: ", ex);
         // Restore the interrupt flag so callers further up the stack can still see the
         // interruption.
         Thread.currentThread().interrupt();
         throw VpxdException.fromEx(ex, "Interrupted while doing login to VPXD service");
      } catch (Exception ex) {
         logger.error("VPXD client login failed.");
         throw VpxdException.fromEx(ex, "Error while doing login to VPXD service");
      } finally {
            // Counted for both successful and failed logins, while success_count is raised only on
            // success.
            MetricConstants.total_requests.labels("vpxd.loginByToken").inc();
            requestTimer.observeDuration();
            }
      }

      @Override
      public boolean isSessionActive() {
         final Summary.Timer requestTimer = MetricConstants.total_duration
                       .labels("vpxd.isSessionActive").startTimer();
         boolean active = false;
         final ClientFutureImpl<Boolean> impl = new ClientFutureImpl<Boolean>();
         try {
            checkAndLoadServiceInstanceContent();
            synchronized (sessionManager) {
               // The operation id is set inside the lock, so another thread cannot replace it on
               // the shared stub before this request goes out.
               OperationIdUtil.setOpIdInManagedObjectStub(sessionManager);
               // getUserSession may lock the same stub again to fetch the current session; Java
               // monitors are reentrant, so this nested lock does not block.
               UserSession userSession = getUserSession();
               sessionManager.sessionIsActive(userSession.getKey(), userSession.getUserName(), impl);
            }
            // The wait happens outside the lock, so other threads can use the stub while this
            // check is pending.
            active = impl.get(waitDurationForGetInSec, TimeUnit.SECONDS);
            MetricConstants.success_count.labels("vpxd.isSessionActive").inc();
         } catch (TimeoutException e) {
            logger.warn("sessionIsActive request timedout, cancelling the task scheduled");
            // After a timeout the result stays false.
            impl.cancel(true);
         }catch (Exception e){
            logger.warn("Caught exception while verifying session: ",e);
         }finally {
            MetricConstants.total_requests.labels("vpxd.isSessionActive").inc();
            requestTimer.observeDuration();
         }
         return active;
      }

      @Override
      public UserSession getUserSession() throws VpxdException {
         final Summary.Timer requestTimer = MetricConstants.total_duration
                             .labels("vpxd.getUserSession").startTimer();
         try {
            checkAndLoadServiceInstanceContent();
            if (userSession == null) {
               synchronized (sessionManager) {
                  if (userSession == null) {
                     userSession = sessionManager.getCurrentSession();
                  }
               }
            }
         }finally{
            MetricConstants.total_requests.labels("vpxd.getUserSession").inc();
            requestTimer.observeDuration();
         }
         // Reached only when no exception was thrown, whereas total_requests is counted in the
         // finally block on both paths.
         MetricConstants.success_count.labels("vpxd.getUserSession").inc();
         return userSession;
      }

      @Override
      public void close () throws VpxdException {
         try {
            super.close();
         } catch (CommonException ce) {
            // The base close reports CommonException; it is rethrown as VpxdException with the
            // same cause and message to match this interface's throws clause.
            throw VpxdException.fromEx(ce.getCause(), ce.getMessage());
         }
      }

   }
