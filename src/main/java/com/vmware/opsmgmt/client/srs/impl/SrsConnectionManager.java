/*
 * Keeps each user's perfcharts service connections alive for as long as their UI session lasts.
 * When a session starts, it asks the Component Manager for perfcharts services with version "1.1"
 * and their entry-url endpoints. It then schedules one SrsPingTask per endpoint at a fixed rate.
 * When a session ends, it cancels every task whose client id matches that session. The shared
 * _tasks set is changed only from inside the synchronized login and logout methods. Keep-alive is
 * turned off when the configured period is missing, unparsable or below 180 seconds.
 */
package com.vmware.opsmgmt.client.srs.impl;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The performance monitor keeps the session of all authenticated users valid,
 * so charts are always available even when user browses other vCenter pages.
 *
 * It accomplishes this by looking up active perfcharts services and making
 * dummy pings on a regular basis.
 */
public class SrsConnectionManager implements UserSessionListener {


   private static final Log _logger = LogFactory.getLog(SrsConnectionManager.class);

   /**
    * The configuration value is a whole number of seconds between pings.
    */
   private static final String KEEP_ALIVE_PERIOD_KEY = "performance.charts.keep.alive.period";
   /**
    * Any configured period below this value disables keep-alive entirely.
    */
   private static final int KEEP_ALIVE_PERIOD_MIN = 180; // seconds

   private final ComponentManagerService _cmService;
   private final ScheduledExecutorService _scheduler;
   private final KeystoreService _keystoreService;
   private final ConfigurationService _configService;
   private final SSLConfigurationProvider _sslConfigProvider;
   private final int _pingTimeout; // milliseconds
   private final long _keepAlivePeriod; // seconds
   /**
    * A HashSet keyed by SrsPingTask equality, which compares the client id and the service
    * descriptor.
    */
   private final Collection<SrsPingTask> _tasks;

   /**
    * Creates new instance.
    *
    * @param cmService     Component Manager service.
    * @param keystoreService Keystore service
    * @param configService Configuration service
    * @param sslConfigProvider SSL Configuration Provider
    * @param scheduler     Task scheduler.
    * @param pingTimeout   Number of milliseconds to wait for a response before giving up on the ping task.
    */
   public SrsConnectionManager(
         final ComponentManagerService cmService,
         final KeystoreService keystoreService,
         final ConfigurationService configService,
         final SSLConfigurationProvider sslConfigProvider,
         final ScheduledExecutorService scheduler,
         final int pingTimeout) {

      // configService is not among the checked parameters, although getKeepAlivePeriod uses it
      // right away.
      ValidationUtil.paramsNotNull(cmService, scheduler, keystoreService, sslConfigProvider);
      _cmService = cmService;
      _keystoreService = keystoreService;
      _configService = configService;
      _sslConfigProvider = sslConfigProvider;
      _scheduler = scheduler;
      _pingTimeout = pingTimeout;
      // The period is read once here, so configuration changes made after construction have no
      // effect.
      _keepAlivePeriod = getKeepAlivePeriod();
      _tasks = new HashSet<SrsPingTask>();

      debugLog("Initialized; keepAlivePeriod=%ss; pingTimeout=%sms.", _keepAlivePeriod, _pingTimeout);
   }

   @Override
   public void sessionStarted(final HttpSessionEvent session, final Locale locale) throws Exception {
      // When keep-alive is disabled, no task is ever scheduled, and the matching sessionEnded call
      // finds nothing to cancel.
      if (!keepAliveEnabled()) {
         _logger.info("Invalid keep alive period; keep alive is disabled.");
         return;
      }
      HttpSession httpSession = session.getSession();
      // The Component Manager search runs before login takes the lock, so a slow search does not
      // block other sessions' login or logout.
      login(httpSession, lookupServices());
      debugLog("Session started; sessionId=%s.", SessionUtil.getHashedSessionId(httpSession));
   }

   @Override
   public void sessionEnded(final HttpSessionEvent session) throws Exception {
      final HttpSession httpSession = session.getSession();
      logout(httpSession);
      debugLog("Session ended; hashedSessionId=%s.", SessionUtil.getHashedSessionId(httpSession));
   }

   @Override
   public void destroy() throws Exception {
      // Once the shared scheduler is shut down, later scheduleAtFixedRate calls are rejected;
      // scheduleTask catches and logs that rejection.
      _scheduler.shutdown();
   }

   /**
    * Returns a collection of service descriptors.
    *
    * @return a collection of service descriptors
    */
   private Collection<SrsServiceDescriptor> lookupServices() {
      ServiceInfo[] response = null;
      final long startTimeMillis = System.currentTimeMillis();
      try {
         final String type = "cs.perfcharts";
         final String endpoint = "com.vmware.perfcharts.entry.url";
         // Searches for services of type cs.perfcharts owned by com.vmware.cis that expose an http
         // endpoint of the entry-url type.
         response = _cmService.search(
               new SearchCriteriaImpl(
                     new ServiceTypeImpl("com.vmware.cis", type),
                     null, new ServiceEndPointTypeImpl("http", endpoint), null, null));
      } catch (ComponentManagerFault e) {
         // Only ComponentManagerFault is caught; it leaves the response null, which turns into an
         // empty list below.
         _logger.error("CM search failed.", e);
      } finally {
         debugLog("CM search complete in %sms.", System.currentTimeMillis() - startTimeMillis);
      }
      if (response == null) {
         debugLog("CM search did not return a result.");
         return Collections.emptyList();
      }

      final Collection<SrsServiceDescriptor> res = new ArrayList<SrsServiceDescriptor>();
      for (ServiceInfo service : response) {
         // FIXME do proper version comparison
         if ("1.1".equals(service.getServiceVersion())) {
            final String serviceId = service.getServiceId();
            for (ServiceEndPoint endPoint : service.getServiceEndPoints()) {
               // A service can list several endpoints, and each one of the entry-url type becomes
               // its own descriptor and its own ping task.
               if ("com.vmware.perfcharts.entry.url".equals(endPoint.getEndPointType().getTypeId())) {
                  SrsServiceDescriptor descriptor = SrsServiceDescriptor.newInstance(serviceId, endPoint);
                  res.add(descriptor);
                  debugLog("Service found; id=%s.", serviceId);
               }
            }
         }
      }
      debugLog("%s services total.", res.size());
      return Collections.unmodifiableCollection(res);
   }

   /**
    * Create and schedule tasks to keep all srs connections alive.
    */
   private synchronized void login(final HttpSession session, final Collection<SrsServiceDescriptor> services) {
      // The client id taken here is the same key that logout compares against, which ties tasks to
      // their session.
      String sessionId = SessionUtil.getClientId(session);
      for (SrsServiceDescriptor service: services) {
         scheduleTask(sessionId, service);
      }
      debugLog("Login; %s running tasks.", _tasks.size());
   }

   /**
    * Cancel all scheduled tasks that corresponds to the given session.
    */
   private synchronized void logout(final HttpSession session) {
      String sessionId = SessionUtil.getClientId(session);
      // Matches are collected first because cancelTask removes from _tasks, and removing inside
      // the loop above would throw ConcurrentModificationException.
      Collection<SrsPingTask> toCancel = new ArrayList<SrsPingTask>();
      for (SrsPingTask task : _tasks) {
         if (sessionId.equals(task.getClientId())) {
            toCancel.add(task);
         }
      }
      for (SrsPingTask task : toCancel) {
         cancelTask(task);
      }
      debugLog("Logout; %s running tasks.", _tasks.size());
   }

   /**
    * Create and schedule new task.
    */
   private void scheduleTask(final String clientId, final SrsServiceDescriptor service) {
      try {
         SrsPingTask task = SrsPingTask.newInstance(
               service, clientId, _pingTimeout, _keystoreService, _sslConfigProvider);
         // The initial delay of 0 makes the first ping run at once. With a period of 300, pings
         // then run at 0, 300, 600 seconds and so on. A run that throws stops all later runs of
         // that task.
         ScheduledFuture<?> handle = _scheduler.scheduleAtFixedRate(
               task, 0, _keepAlivePeriod, TimeUnit.SECONDS);
         // The handle is set before the task enters _tasks, so cancelTask never meets a task
         // without a handle.
         task.setHandle(handle);
         _tasks.add(task);
      } catch (Exception e) {
         // An exception from newInstance or from the scheduler leaves the task untracked and
         // unscheduled for this session.
         _logger.error("Task creation failed.", e);
      }
   }

   /**
    * Cancel task and removes it from the list.
    */
   private void cancelTask(final SrsPingTask task) {
      // cancel(false) does not interrupt a ping that is already running; the task is removed from
      // the set whether or not the cancel succeeds.
      boolean success = task.cancel();
      _tasks.remove(task);
      debugLog("Task cancelled; hashedClientId=%s; serviceId=%s; success=%s.",
            SessionUtil.getHashedClientId(task.getClientId()), task.getServiceId(), success);
   }

   private long getKeepAlivePeriod() {
      try {
         // A missing property makes Long.parseLong receive null, which also throws
         // NumberFormatException and so yields 0.
         return Long.parseLong(_configService.getProperty(KEEP_ALIVE_PERIOD_KEY));
      } catch (NumberFormatException e) {
         _logger.warn(String.format(
               "Unable to parse '%s' property; keep alive is disabled.", KEEP_ALIVE_PERIOD_KEY));
         return 0;
      }
   }

   private boolean keepAliveEnabled() {
      // For example, 120 disables keep-alive and 180 enables it; the 0 returned on a parse failure
      // is also disabled.
      return (_keepAlivePeriod >= KEEP_ALIVE_PERIOD_MIN);
   }

   private static void debugLog(final String fmt, final Object... args) {
      // Returning early skips the String.format call when debug logging is off.
      if (!_logger.isDebugEnabled()) {
         return;
      }
      _logger.debug(String.format(fmt, args));
   }
}
