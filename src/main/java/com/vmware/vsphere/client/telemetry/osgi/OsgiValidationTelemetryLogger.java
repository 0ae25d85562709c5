/*
 * Forwards each OSGi validation warning to the telemetry logging service as a two-level map: an
 * outer map tagged with the telemetry type, whose data entry holds the warning's fields. Before
 * the service's enabled check is consulted, a solution-user session is simulated on demand and
 * scheduled to be closed after a fixed number of minutes. The listener method and the destruction
 * task both lock this logger instance, so the held request and the simulated flag change together.
 * Once the session is destroyed, the next warning simulates a fresh one.
 */
package com.vmware.vsphere.client.telemetry.osgi;

import com.vmware.ph.ceip.authentication.DsSessionSimulator;
import com.vmware.ph.ceip.authentication.SessionSimulationException;
import com.vmware.ph.ceip.authentication.solutionuser.SolutionUserAuthenticationConfig;
import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.telemetry.TelemetryLoggingService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.scheduling.TaskScheduler;

/**
 * Sends telemetry data about validation warnings for an Osgi bundle.
 * Simulates a session so that the functionality "isEnabled()" will work
 * properly.
 */
public class OsgiValidationTelemetryLogger implements OsgiUsageValidationListener {

   private static final Log _logger =
         LogFactory.getLog(OsgiValidationTelemetryLogger.class);

   /**
    * The length for which simulated sessions will be valid.
    */
   private static final int SIMULATED_SESSION_LIFETIME = 5; //minutes
   private static final String TELEMETRY_DATA_KEY = "data";
   private static final String TELEMETRY_DATA_TYPE_KEY = "type";
   private static final String OSGI_VALIDATION_TELEMETRY_TYPE = "osgivalidation";

   /**
    * Keys of the inner data map, one per field copied from the warning.
    */
   private final String PLUGIN_PACKAGE_ID_KEY = "pluginPackageId";
   private final String VALIDATION_CHECK_KEY = "validationCheck";
   private final String SOURCE_TYPE_KEY = "sourceType";
   private final String SOURCE_ID_KEY = "sourceId";
   private final String TARGET_TYPE_KEY = "targetType";
   private final String TARGET_IDS_KEY = "targetIds";
   private final TelemetryLoggingService _telemetryLoggingService;
   private final TaskScheduler _sessionDestructionScheduler;
   private final DsSessionSimulator _sessionSimulator;
   private final SolutionUserAuthenticationConfig _authConfig;
   /**
    * Request of the currently simulated session, or null when none is held.
    */
   private HttpServletRequest _httpRequest;
   /**
    * Set once a simulation has been attempted and cleared only by the destruction task.
    */
   private boolean _sessionSimulated;


   public OsgiValidationTelemetryLogger(
         TelemetryLoggingService telemetryLoggingService,
         TaskScheduler sessionDestructionScheduler,
         DsSessionSimulator sessionSimulator,
         SolutionUserAuthenticationConfig authConfig) {
      ValidationUtil.paramsNotNull(
            telemetryLoggingService,
            sessionDestructionScheduler,
            sessionSimulator,
            authConfig);
      _telemetryLoggingService = telemetryLoggingService;
      _sessionDestructionScheduler = sessionDestructionScheduler;
      _sessionSimulator = sessionSimulator;
      _authConfig = authConfig;
   }

   @Override
   public synchronized void validationCheckFailed(
         OsgiWarningInfo warningInfo) {
      try {
         // The && order matters: the session is ensured first, and when none exists isEnabled is
         // never called and the warning is dropped.
         if (ensureSessionExists() && _telemetryLoggingService.isEnabled()) {
            Map<String, Object> telemetryData =
                  buildOsgiValidationTelemetryData(warningInfo);
            _telemetryLoggingService
                  .logTelemetry(telemetryData);
            if (_logger.isDebugEnabled()) {
               _logger.debug("OSGi warning logged to Telemetry: " + warningInfo
                     .toString());
            }
         }
      } catch (RuntimeException e) {
         // Failures are logged here instead of propagating to the code that reported the warning.
         _logger.error("Could not log OSGi warnings to Telemetry.", e);
      }
   }

   @SuppressWarnings("unchecked")
   private Map<String, Object> buildOsgiValidationTelemetryData(
         OsgiWarningInfo warningInfo) {
      ValidationUtil.paramsNotNull(warningInfo);
      Map<String, Object> telemetryData = new HashMap<>();
      telemetryData.put(PLUGIN_PACKAGE_ID_KEY,
            warningInfo.getPluginPackageRef());
      telemetryData.put(VALIDATION_CHECK_KEY,
            warningInfo.getValidationCheck());
      telemetryData.put(SOURCE_TYPE_KEY,
            warningInfo.getSourceType());
      telemetryData.put(SOURCE_ID_KEY,
            warningInfo.getSourceRef());
      telemetryData.put(TARGET_TYPE_KEY,
            warningInfo.getTargetType());
      telemetryData.put(TARGET_IDS_KEY,
            warningInfo.getTargetRefs());

      // Example result: {type=osgivalidation, data={pluginPackageId=..., validationCheck=...,
      // sourceType=..., sourceId=..., targetType=..., targetIds=...}}.
      Map<String, Object> osgiValidationTelemetryData = new HashMap<>();
      osgiValidationTelemetryData
            .put(TELEMETRY_DATA_TYPE_KEY, OSGI_VALIDATION_TELEMETRY_TYPE);
      osgiValidationTelemetryData.put(TELEMETRY_DATA_KEY, telemetryData);
      return osgiValidationTelemetryData;
   }


   private boolean ensureSessionExists() {
      if (!_sessionSimulated) {
         // The flag is set before simulating, so if simulation fails, later calls skip straight to
         // returning false.
         _sessionSimulated = true;
         if (_httpRequest == null) {
            try {
               _httpRequest =  _sessionSimulator
                     .simulate(_authConfig,
                           "osgi_validation_solution_user_actor_simulation");
            } catch (SessionSimulationException | RuntimeException e) {
               _logger.error(
                     "Could not simulate session to check if CEIP is enabled. No OSGi "
                     + "validation data will be sent to telemetry.");
            }
            // Destruction is scheduled even when simulation failed; the task then finds no request
            // and does nothing.
            scheduleSimulatedSessionDestruction();
         } else {
            _logger.error(
                  "Simulated session already exists: not simulating " +
                        "a new one.");
         }
      }
      // True only while a simulated request is held.
      return _httpRequest != null;
   }

   private void scheduleSimulatedSessionDestruction() {
      Runnable sessionDestructionTask = new SessionDestructionTask();
      Calendar calendar = Calendar.getInstance();
      // The lifetime in minutes is added to the current time to get the task's run time.
      calendar.add(Calendar.MINUTE, SIMULATED_SESSION_LIFETIME);
      try {
         _sessionDestructionScheduler.schedule(sessionDestructionTask,
               calendar.getTime());
      } catch (RuntimeException e) {
         _logger.error("Couldn't schedule simulated session destruction.", e);
         _logger.info("Destroying session immediately.");
         // The caller already holds this instance's monitor, and Java monitors are reentrant, so
         // running the task inline does not deadlock. It clears the request, so the current
         // warning is not logged.
         sessionDestructionTask.run();
      }
   }

   private class SessionDestructionTask implements  Runnable {
      @Override
      public void run() {
         // The scheduler runs this on another thread, so it takes the same lock as
         // validationCheckFailed before touching the shared fields.
         synchronized (OsgiValidationTelemetryLogger.this) {
            if (_httpRequest != null) {
               _logger.info("Destroying session.");
               // The fields are reset before close is called on a local copy, so the next warning
               // starts a new simulation.
               HttpServletRequest requestToDestroy = _httpRequest;
               _httpRequest = null;
               _sessionSimulated = false;
               _sessionSimulator.close(requestToDestroy);
            }
         }
      }
   }
}
