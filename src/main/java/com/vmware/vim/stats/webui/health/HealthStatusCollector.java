package com.vmware.vim.stats.webui.health;

import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;

import org.apache.log4j.Logger;

public class HealthStatusCollector {
   public static final Logger _logger =
      Logger.getLogger(HealthStatusCollector.class);

   private static HealthStatusCollector _healthStatusCollector = null;

   /*
    * Service status is set by component initializing the service
    * providing key for the internationalized health message
    *
    */
   private HealthStatus.Code _healthStatus;
   private String _healthMsgKey;


   /**
    * Lazily creates the shared collector. The constructor is public, so only callers that go
    * through here share one status.
    */
   public static synchronized HealthStatusCollector getInstance() {

      if (_healthStatusCollector == null) {
         _healthStatusCollector = new HealthStatusCollector();
      }
      return _healthStatusCollector;
   }

   public HealthStatusCollector() {
      _logger.debug("Done constructing instance...");
   }

   /**
    * Set the health status and health message
    *
    * @param status the health status code
    * @param messageKey the health message key
    */
   public synchronized void setHealthStatus(HealthStatus.Code status, String messageKey) {
      // Status must not be null, because it is dereferenced for the log line.
      _logger.info("set HealthStatus to: " + status.toString() + " messageKey: " + messageKey);
      // Status and key are replaced together under the lock, so a reader never sees one without
      // the other.
      _healthStatus = status;
      _healthMsgKey = messageKey;

   }

   /**
    * Get the current Health Status
    *
    * @return the health status code
    */
   public synchronized HealthStatus.Code getHealthStatusCode() {
      // A status must have been set first. A null status fails here while the log text is built.
      _logger.debug("get HealthStatus is " + _healthStatus.toString());
      return _healthStatus;

   }

   /**
    * Get the current HealthMessage Key
    *
    * @return the health message key
    */
   public synchronized String getHealthMsgKey() {
       return _healthMsgKey;
   }

}
