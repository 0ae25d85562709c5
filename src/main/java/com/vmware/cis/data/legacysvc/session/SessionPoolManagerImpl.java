package com.vmware.cis.data.legacysvc.session;

import com.google.common.base.Function;
import com.vmware.cis.data.legacysvc.exception.ConfigurationInitializationException;
import com.vmware.cis.data.legacysvc.exception.InitializationException;
import com.vmware.cis.data.legacysvc.exception.ServiceInitializationException;
import com.vmware.cis.data.legacysvc.interop.CisDsLinkedVcGroupRegistry;
import com.vmware.cis.data.legacysvc.interop.ServiceManager;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpServletRequest;
import com.vmware.cis.data.legacysvc.interop.http.CisDsHttpSession;
import com.vmware.cis.data.legacysvc.util.ErrorUtil;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.concurrent.ThreadPoolManager;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link SessionPoolManager} implementation.
 *
 * New {@link Session}s are registered in the {@link SessionStore}, all {@link HttpSession}s which are
 * used as part of Session's are non-persisted, in-memory only and new ids are generated for each
 * session.
 */
public final class SessionPoolManagerImpl implements SessionPoolManager {

   /**
    * The renewal attempt points. The algorithm will pick a single point from this array
    * as the optimal moment to schedule the token renewal call to the STS.
    * The algorithm will find the first point that is less than the remaining time until
    * the token expires (with a small bit of slack added to ensure boundary cases work
    * properly). The elements in the array must be ordered from largest to smallest.
    */
   private static final long[] RENEW_ATTEMPT_POINTS = {
      TimeUnit.MINUTES.toMillis(5),
      TimeUnit.MINUTES.toMillis(3),
      TimeUnit.SECONDS.toMillis(90),
      TimeUnit.SECONDS.toMillis(60),
      TimeUnit.SECONDS.toMillis(30),
   };

   /**
    * Used until setMaxSessions is called. Once this many sessions are stored, a new session either
    * evicts the least recently used one or is rejected.
    */
   private static final int DEFAULLT_MAX_SESSIONS = 256;
   /**
    * Kept in nanoseconds because it is compared against System.nanoTime() based access times,
    * never wall-clock time.
    */
   private static final long DEFAULT_EVICTION_INACTIVITY_TIME_NS =
      TimeUnit.MINUTES.toNanos(5);

   private static final Logger log = LoggerFactory.getLogger(SessionPoolManagerImpl.class);

   /**
    * Session naming generator which basically gives a readable unique id to each session.
    * This correlation id is then used in log messages.
    */
   private final AtomicLong _nameGen = new AtomicLong(0);

   private final StsClientFactory _stsClientFactory;
   private final ServiceManager _serviceManager;
   private final UserSessionListener _webClientSessionListener;
   private final SessionStore _sessionStore = new SessionStore();

   //////////////////////////////////////////////
   //
   //   Session maintenance fields
   //
   //////////////////////////////////////////////
   /**
    * Runs the periodic session reaping and the scheduled token renewal triggers.
    */
   private final ScheduledThreadPoolExecutor _sessionMaintenancePool =
      new ScheduledThreadPoolExecutor(3, new WorkerThreadFactory("cis-ds-session-maintenance"));


   //////////////////////////////////////////////
   //
   //   Token renewal fields
   //
   //////////////////////////////////////////////
   private final ThreadPoolExecutor _tokenRenewalPool =
      new ThreadPoolExecutor(0, Integer.MAX_VALUE, 2, TimeUnit.MINUTES,
         new SynchronousQueue<Runnable>(),
         new WorkerThreadFactory("cis-ds-token-renewal"));

   /**
    * This map is here to track any token renewal actions that are pending. They are
    * removed as they are executed. The map is also used to cancel pending renewal
    * actions when a session is closed.
    */
   private final Map<String, ScheduledFuture<?>> _scheduledTokenRenewalTasks =
      new ConcurrentHashMap<String, ScheduledFuture<?>>();

   //////////////////////////////////////////////
   //
   //   Session pool configurable properties and their defaults
   //
   //////////////////////////////////////////////

   private ScheduledFuture<?> _sessionReaper = null;

   private int _maxSessions = DEFAULLT_MAX_SESSIONS;
   private boolean _evictionEnabled = true;
   private long _evictionInactivityTimeNs = DEFAULT_EVICTION_INACTIVITY_TIME_NS;
   /**
    * -1 means no reaper runs. Only a positive value passed to setSessionReapIntervalMinutes starts
    * one, and the reaper uses this same value as its inactivity limit.
    */
   private long _sessionReapIntervalMins = -1;


   public SessionPoolManagerImpl(StsClientFactory stsClientFactory,
                                 ServiceManager serviceManager,
                                 UserSessionListener webClientSessionListener) {
      this._stsClientFactory = stsClientFactory;
      this._serviceManager = serviceManager;
      this._webClientSessionListener = webClientSessionListener;

      ThreadPoolManager.getInstance().register(_sessionMaintenancePool);
      ThreadPoolManager.getInstance().register(_tokenRenewalPool);
   }

   /**
    * Checked only when a session is added. Lowering it does not close existing sessions, and each
    * new session evicts at most one.
    */
   public void setMaxSessions(int maxSessions) {
      this._maxSessions = maxSessions;
   }

   public void setEvictionEnabled(boolean enabled) {
      this._evictionEnabled = enabled;
   }

   /**
    * Only affects eviction from a full store, not the periodic reaper. Example: 5 minutes gives
    * 300,000,000,000 ns.
    */
   public void setEvictionInactivityTimeMinutes(int evictionInactivityTime) {
      _evictionInactivityTimeNs = TimeUnit.MINUTES.toNanos(evictionInactivityTime);
   }

   /**
    * Zero or negative values are ignored and the current reaper keeps running. cancel(false) lets
    * a reap already in progress finish, and the new reaper first runs one full interval from now.
    */
   public void setSessionReapIntervalMinutes(int reapInterval) {

      if (reapInterval > 0) {
         if (_sessionReaper != null) {
            _sessionReaper.cancel(false);
            _sessionReaper = null;
         }
         _sessionReapIntervalMins = reapInterval;
         _sessionReaper = _sessionMaintenancePool.scheduleAtFixedRate(
            new SessionReapAction(), _sessionReapIntervalMins, _sessionReapIntervalMins,
            TimeUnit.MINUTES);
      }
   }

   @Override
   public Session createSession(AuthenticationHandler.AuthenticationResult authnData, SamlToken token,
                                PrivateKey confirmationKey) throws SessionActivationException {

      // The random UUID is the lookup key. The counter-based name, e.g.
      // "cis-data-service-session-1", only correlates log lines.
      String sessionId = UUID.randomUUID().toString();
      String sessionName = String.format(
         "cis-data-service-session-%d", _nameGen.incrementAndGet());
      HttpSession cisDsSession = simulateClientSession(sessionId);
      Session session = new Session(sessionId, sessionName, authnData, cisDsSession);

      // May evict the least recently accessed session to make room. Returns false when the store
      // is full and that session is not yet evictable.
      boolean sessionAccepted = attemptToAddSessionToStore(session);
      if (sessionAccepted) {

         //
         // Initialize data-adapters, schedule token renewal etc. for the newly
         // created session.
         //
         doActivateSession(session);
         // Runs after doActivateSession, so the simulated request is already set through
         // SessionUtil while adapters start. If this throws, no renewal is scheduled.
         initializeDataAdapters(session, token, confirmationKey);
         // A non-renewable token gets no renewal task, and sessionHasValidToken turns false once
         // it expires.
         if (token.isRenewable()) {
            scheduleTokenRenewal(session, token);
         } else {
            log.info("Session {} created with non-renewable token which expires at {}.",
               sessionName, token.getExpirationTime());
         }

         return session;
      } else {

         // The session was never stored, but closing it still finalizes its services and clears
         // its SessionUtil data.
         doCloseSession(session);
         throw new SessionActivationException("Too many sessions. Login denied.");
      }
   }

   @Override
   public Session activateWebClientSession(final String sessionId)
      throws SessionActivationException {
      // Runs under the store's read lock. An exception thrown inside the function propagates, and
      // withSession releases the lock in its finally block.
      return _sessionStore.withSession(sessionId,
         new Function<Session, Session>() {
         @Override
         public Session apply(Session session) {
            if (session == null) {
               throw new SessionActivationException(ERR_INVALID_SESSION_ID);
            }

            doActivateSession(session);
            return session;
         }
      });
   }

   @Override
   public void closeSession(String sessionId) {
      // Removing before closing means that among concurrent callers only one gets the session
      // back, so it is closed once. An unknown id does nothing.
      Session session = _sessionStore.remove(sessionId);
      if (session != null) {
         log.info("Closing CIS DS session {}", session.getName());
         doCloseSession(session);
      }

   }

   @Override
   public void keepAlive(String sessionId) throws SessionActivationException {
      // Also runs under the read lock. A missing session surfaces as SessionActivationException,
      // not as a null return.
      _sessionStore.withSession(sessionId, new Function<Session, Void>() {

         @Override
         public Void apply(Session session) {
            if (session != null) {
               log.debug("KeepAlive session: {}", session.getName());
               session.keepAlive();
               return null;
            }

            //
            // the store passes null if a session is missing.
            //
            throw new SessionActivationException(ERR_INVALID_SESSION_ID);
         }
      });
   }

   @Override
   public boolean sessionHasValidToken(String sessionId) {
      // False for an unknown id, a session without a token, or a token whose expiration time is
      // not after now.
      Session session = _sessionStore.get(sessionId);
      SamlToken sessionToken = session == null ? null
         : AuthSessionUtil.getSsoToken(session.getDsHttpSession());
      if (sessionToken != null) {
         Date now = new Date();
         return sessionToken.getExpirationTime().after(now);
      }

      return false;
   }

   /**
    * Installs the simulated request through SessionUtil and the log context, then refreshes the
    * access time that eviction and reaping measure from.
    */
   private void doActivateSession(Session session) {
      assert (session != null);

      log.debug("Activating session: {}", session.getName());

      final CisDsHttpServletRequest cisDsReq =
            new CisDsHttpServletRequest(session.getDsHttpSession());

      SessionUtil.setHttpRequest(cisDsReq);
      LogUtil.putRequestInfoIntoLogContext(cisDsReq);

      session.keepAlive();
   }

   /**
    * Does not touch the store; callers remove the session first or never added it. Any exception
    * in the try block is logged and skips the remaining steps there, but removeAll always runs.
    */
   private void doCloseSession(Session session) {
      assert (session != null);

      try {

         //
         // notify data adapters that the client session is going away
         //
         log.debug(
            "Finalizing data-provider services for session: {}.",
            session.getName());

         _serviceManager.finalizeServices(session.getDsHttpSession());

         //
         // notify the session listener that the session has ended
         //
         log.debug("Notifying UserSessionListeners about session end of: {}",
            session.getName());

         HttpSessionEvent event = new HttpSessionEvent(session.getDsHttpSession());
         _webClientSessionListener.sessionEnded(event);

         ScheduledFuture<?> pendingRenewalAction = _scheduledTokenRenewalTasks
                  .remove(session.getId());

         if (pendingRenewalAction != null) {
            pendingRenewalAction.cancel(true);
         }

      } catch (Exception e) {
         log.warn("Ignored error while sending sessionEnded() event to UserSessionListener",
            e);
      }

      log.debug("Removing session data associated with: {}", session.getName());
      SessionUtil.removeAll(session.getDsHttpSession());
   }

   /**
    * The whole check-evict-add runs under the store's write lock. The nested remove and add take
    * the write lock again, which ReentrantReadWriteLock allows for the holding thread.
    */
   private boolean attemptToAddSessionToStore(final Session session) {

      /**
       * Try to make room for new session in store by evicting the least recently
       * accessed session if the store already holds maxSessions sessions.
       */
      SessionAddResult addResult =
         _sessionStore.updateAll(new Function<Collection<Session>, SessionAddResult>() {

         @Override
         public SessionAddResult apply(Collection<Session> sessions) {

            Session evicted;
            boolean canAdd;
            if (sessions.size() >= _maxSessions) {

               Session eldest = findEldest(sessions);

               if (canEvictSession(eldest)) {
                  evicted = _sessionStore.remove(eldest.getId());
                  canAdd = true;

                  log.info("Session store full;"
                           + " making room by evicting inactive session: {}",
                     evicted.getName());

               } else {
                  evicted = null;
                  canAdd = false;
               }

            } else {

               evicted = null;
               canAdd = true;
            }

            if (canAdd) {
               _sessionStore.add(session);
            }

            return new SessionAddResult(canAdd, evicted);
         }
      });

      //
      // outside the lock - close any session that might be evicted to make room for
      // the new session.
      //
      if (addResult.evicted != null) {
         // Closing happens outside the lock, so service and listener callbacks do not block other
         // store operations.
         doCloseSession(addResult.evicted);
      }

      return addResult.added;
   }

   /**
    * Check if session has been inactive more that _evictionInactivityTime
    *
    * @return true if eviction is enabled and the session is inactive for more than
    *         _evictionInactivityTimeNs
    */
   private boolean canEvictSession(Session session) {

      // Access times come from System.nanoTime(). Example: with 5 minutes (300,000,000,000 ns), a
      // session last touched 6 minutes ago is evictable.
      return (_evictionEnabled &&
            session.getLastAccessTime() + _evictionInactivityTimeNs < System.nanoTime());
   }

   /**
    * @param sessions
    *           Collection of active sessions
    * @return Eldest session, with oldest last access time.
    */
   private Session findEldest(Collection<Session> sessions) {
      // Returns null for an empty collection. On equal access times the first session iterated
      // wins.
      Session eldest = null;
      long eldestAccessTime = Long.MAX_VALUE;
      for (Session session : sessions) {
         if (session.getLastAccessTime() < eldestAccessTime) {
            eldest = session;
            eldestAccessTime = session.getLastAccessTime();
         }
      }
      return eldest;
   }

   /**
    * Initialize the query service for a new session, notify registered listeners
    * about the newly created session and initialize the data services.
    */
   private void initializeDataAdapters(Session session, SamlToken token,
                                       PrivateKey confirmationKey) {

      log.debug("Initializing data adapters for session: {}", session.getName());

      // The token subject becomes "name@domain" and is stored as USER_NAME before any service sees
      // the session.
      String userName = toUpn(token.getSubject());
      HttpSession cisDsSession = session.getDsHttpSession();

      SessionUtil.setData("USER_NAME", userName, cisDsSession);
      AuthSessionUtil.setSsoToken(token, cisDsSession);
      AuthSessionUtil.setSsoTokenPrivateKey(confirmationKey, cisDsSession);

      //
      // Notify the session listener that the session has started.
      //
      try {

         HttpSessionEvent event = new HttpSessionEvent(cisDsSession);
         // A listener failure aborts creation before any data adapter is initialized.
         _webClientSessionListener.sessionStarted(event, Locale.US);

      } catch (Exception e) {
         String msg = "Failed to initialize the query service";
         closeSession(session.getId());
         log.error(msg, e);
         throw ErrorUtil.newInternalServerError("error.auth.failedToInitializeQueryService",
            msg);
      }

      //
      // Initialize the data-adapters for this session. If any of the services that
      // were required to start up successfully fail to do so, an exception will be thrown,
      // the session will be closed and the user will not be able to log in.
      //
      try {

         // Failures of optional services come back in this list and are only logged, so login
         // still succeeds.
         List<ServiceInitializationException> failures =
            _serviceManager.initServices(cisDsSession, userName, token, confirmationKey,
               Locale.US);

         for (ServiceInitializationException failure : failures) {

            log.error("Service initialization failure. CIS DS may not work properly.",
               failure);
         }

      } catch (ServiceInitializationException sie) {

         // Each initialization failure closes the session and rethrows as an internal server
         // error, so the login fails.
         closeSession(session.getId());
         log.error("Service initialization failure. CIS DS may not work properly.", sie);
         throw ErrorUtil.newInternalServerError("error.auth.requiredServiceInitFailure",
            sie.getLocalizedMessage());

      } catch (ConfigurationInitializationException cie) {

         closeSession(session.getId());
         log.error("Configuration initialization failure. CIS DS will be available"
                   + " once firstboot completes.", cie);
         throw ErrorUtil.newInternalServerError(
            "error.auth.failedToInitializeConfiguration", cie.getLocalizedMessage());

      } catch (InitializationException ie) {

         closeSession(session.getId());
         log.error("Initialization failure. CIS DS may not work properly.", ie);
         throw ErrorUtil.newInternalServerError(
            "error.auth.failedToInitializeDataService", ie.getLocalizedMessage());
      }

   }

   private void scheduleTokenRenewal(Session session, SamlToken sessionToken) {

      // when should the renewal task execute?
      long delay = calculateRenewalDelayMs(sessionToken);

      Runnable action = new ScheduledTokenRenewalAction(session);
      // Scheduling under the read lock orders it with closeSession's write-locked remove. Either
      // the session is already gone and nothing is scheduled, or the task is recorded before
      // doCloseSession looks it up to cancel it.
      _sessionStore.withSession(session.getId(), new Function<Session, Void>() {

         @Override
         public Void apply(Session input) {
            if (input != null) {
               ScheduledFuture<?> task = _sessionMaintenancePool.schedule(action, delay,
                  TimeUnit.MILLISECONDS);
               // Replaces any earlier entry for this id; at most one pending trigger is tracked
               // per session.
               _scheduledTokenRenewalTasks.put(session.getId(), task);

               log.info("Scheduled token renewal for session {} at approx. {} .",
                  session.getName(), new Date(System.currentTimeMillis() + delay));
            }

            return null;
         }
      });
   }

   /**
    * Examples: 10 minutes left (600,000 ms) matches the 5-minute point, so the delay is 300,000
    * ms. 100,000 ms left matches the 90 s point, so the delay is 10,000 ms. Under 30,500 ms left,
    * no point matches and the delay is 0.
    */
   private long calculateRenewalDelayMs(SamlToken sessionToken) {
      long now = System.currentTimeMillis();
      long expirationTime = sessionToken.getExpirationTime().getTime();
      long timeToExpire = expirationTime - now;
      long slack = 500;

      long renewTime = timeToExpire;

      // find the first point that is less than the remaining time
      // to expiration with some slack
      for (long renewAttemptPt : RENEW_ATTEMPT_POINTS) {
         // The 500 ms slack skips a point too close to the remaining time. With 300,200 ms left,
         // the 3-minute point is chosen rather than a 200 ms delay.
         if (timeToExpire >= renewAttemptPt + slack) {
            renewTime = renewAttemptPt;
            break;
         }
      }

      // Never negative: with no matching point, renewTime equals timeToExpire, so even an already
      // expired token gives 0 and renewal runs at once.
      long delay = timeToExpire - renewTime;
      return delay;
   }

   /**
    * This method will create a new in-memory HttpSession instance that's
    * going to be used in order to simulate a user session. It is associated
    * with the Session instance that is about to be created and is passed
    * around when publishing session events.
    *
    * @param sessionId The id of the session where the user is about
    *                  to be logged in - used to create the
    *                  corresponding HttpSession.
    *
    * @return An instance of the HttpSession interface.
    */
   private HttpSession simulateClientSession(String sessionId) {
      // Each session gets a fresh in-memory HttpSession with its own client id and linked VC group
      // registry, stored under LINKED_VC_GROUP_REGISTRY.
      HttpSession cisDsSession = new CisDsHttpSession(sessionId);
      SessionUtil.generateAndSaveClientId(cisDsSession);

      //
      // In this moment we need to place an instance of the
      // LinkedVcGroupRegistry implementation to the session
      // that is to be used.
      //
      LinkedVcGroupRegistry registry = new CisDsLinkedVcGroupRegistry(cisDsSession);
      SessionUtil.setData("LINKED_VC_GROUP_REGISTRY", registry, cisDsSession);
      return cisDsSession;
   }

   /**
    * Convert a {@link PrincipalId} to a name in "upn" format, e.g.
    * "administrator@vsphere.local".
    *
    * @return the "upn" formatted name.
    */
   private static String toUpn(PrincipalId principalId) {
      return principalId.getName() + "@" + principalId.getDomain();
   }

   ///////////////////////////////////////////////////
   //
   //  Inner classes
   //
   ///////////////////////////////////////////////////

   private final class SessionReapAction implements Runnable {

      @Override
      public void run() {

         final List<Session> sessionsToReap = new ArrayList<Session>();
         _sessionStore.updateAll(new Function<Collection<Session>, Void>() {
            @Override
            public Void apply(Collection<Session> input) {

               /**
                * Inactive sessions are removed from the store under the write lock;
                * they are closed afterwards, outside the lock.
                */
               Iterator<Session> sessions = input.iterator();
               long now = System.nanoTime();
               // The reap interval doubles as the inactivity limit. With 10 minutes, a session
               // idle for more than 10 minutes is closed on the next run, so it can stay idle for
               // almost 20 minutes.
               long lifetimeNs =
                  TimeUnit.MINUTES.toNanos(SessionPoolManagerImpl.this._sessionReapIntervalMins);
               while (sessions.hasNext()) {

                  Session session = sessions.next();
                  if (session.getLastAccessTime() + lifetimeNs < now) {

                     sessionsToReap.add(session);
                     // Removing through the values iterator deletes the entry from the store's
                     // ConcurrentHashMap while the write lock is held.
                     sessions.remove();
                  }
               }

               return null;
            }
         });

         List<String> namesOfTheDeceased = new ArrayList<String>(sessionsToReap.size());
         for (Session session : sessionsToReap) {
            namesOfTheDeceased.add(session.getName());
            // Closed after updateAll returns, so callbacks run without the store lock.
            doCloseSession(session);
         }

         if (!namesOfTheDeceased.isEmpty()) {
            log.info("Auto-closed CIS DataService sessions due to more than {} min of inactivity: {}",
               _sessionReapIntervalMins, namesOfTheDeceased);
         }
      }
   }

   /**
    * Runnable triggered when a session token is due for renewal. It removes itself from
    * the pending renewal tasks and submits the actual renewal to the token renewal pool.
    */
   private final class ScheduledTokenRenewalAction implements Runnable {

      private final Session _session;

      public ScheduledTokenRenewalAction(Session session) {
         _session = session;
      }

      @Override
      public void run() {

         // Its entry is removed before the renewal is submitted, so a later close finds nothing to
         // cancel. RenewTokenAction then checks the store itself.
         Runnable renewAction = new RenewTokenAction(_session);

         // remove this guy from the overall scheduled actions
         _scheduledTokenRenewalTasks.remove(_session.getId());

         // enqueue the actual renewal action
         _tokenRenewalPool.submit(renewAction);
      }
   }

   private final class RenewTokenAction implements Runnable {

      private final Session _session;

      public RenewTokenAction(Session session) {
         _session = session;
      }

      @Override
      public void run() {

         // Reads the token from the session on each run, so a renewal always starts from the
         // latest stored token.
         SamlToken sessionToken = AuthSessionUtil.getSsoToken(_session.getDsHttpSession());

         /**
          * If the token is gone or the session itself has been removed,
          * do not perform renewal actions.
          */
         if (sessionToken != null && _sessionStore.exists(_session.getId())) {

            // requests a token renewal and handles a possible SSO exception
            SamlToken renewedToken = renewToken(sessionToken);

            // Null means a fatal error, so no further renewal is scheduled and the current token
            // simply expires.
            if (renewedToken != null) {
               AuthSessionUtil.setSsoToken(renewedToken, _session.getDsHttpSession());
               // After a retryable error the same token comes back, and the delay is recomputed
               // from the time left. Example: a failure with about 90 s left retries at the 60 s
               // point.
               scheduleTokenRenewal(_session, renewedToken);
            }
         }
      }

      /**
       * Request a token renewal operation. If the renewal is successful this method returns the
       * renewed token. If the exception thrown by the {@link SecurityTokenService}
       * is a retryable exception, this method returns the same token it receives as a parameter.
       * If the exception is a fatal one, this method returns null.
       *
       * @param sessionToken the token to renew.
       * @return the renewed {@link SamlToken}, the current token if a retryable error occurs or
       *    null if a fatal error occurs.
       */
      private SamlToken renewToken(SamlToken sessionToken) {
         SecurityTokenService sts = _stsClientFactory.getSolutionStsClient();
         SamlToken renewedToken = null;
         try {

            // The requested lifetime is 30 days, i.e. 2,592,000 seconds.
            renewedToken = sts.renewToken(sessionToken, TimeUnit.DAYS.toSeconds(30));
            log.info("Token for session {} successfully renewed."
               + " New token expiration time is: {}", _session.getName(),
               renewedToken.getExpirationTime());

         } catch (ServerCommunicationException e) {
            // we weren't able to contact the STS - retrying may work...
            renewedToken = sessionToken;
            logTokenRenewalException(e, false);
         } catch (ServerSecurityException e) {
            // the STS rejected the token - retrying with the same token will not help
            renewedToken = null;
            logTokenRenewalException(e, true);
         } catch (SsoException e) {
            // any other SsoException is considered fatal
            logTokenRenewalException(e, true);
         } catch (SsoRuntimeException e) {
            logTokenRenewalException(e, true);
         }

         return renewedToken;
      }

      private void logTokenRenewalException(Exception e, boolean isFatal) {
         StringBuilder msg = new StringBuilder()
            .append("SSO exception: ")
            .append(e.getClass().getSimpleName())
            .append(" (")
            .append(e.getMessage())
            .append(" ) during the token renewal operation for session ")
            .append(_session.getName())
            .append(".");

         if (isFatal) {
            msg.append(" Error is fatal, will not attempt to renew the session token any more.");
         } else {
            msg.append(" Error is temporary, will retry to renew the token during the next maintenance cycle.");
         }

         log.error(msg.toString(), e);
      }
   }

   /**
    * Carries the evicted session out of the locked section so it can be closed after the lock is
    * released.
    */
   private static final class SessionAddResult {
      public final boolean added;
      public final Session evicted;

      public SessionAddResult(boolean added, Session evicted) {
         this.added = added;
         this.evicted = evicted;
      }

   }

   private static final String ERR_INVALID_SESSION_ID = "Session ID does not correspond to an actual session.";
}
