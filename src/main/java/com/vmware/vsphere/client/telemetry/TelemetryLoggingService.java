package com.vmware.vsphere.client.telemetry;

import java.util.Map;

/**
 * The telemetry service plug-ins log to.
 */
public class TelemetryLoggingService {
   private final ITelemetryLogger _logger;

   public TelemetryLoggingService(ITelemetryLogger logger) {
      _logger = logger;
   }

   /** Whether records are collected (the customer accepted usage-data collection). */
   public boolean isEnabled() {
      return _logger.isCeipEnabled();
   }

   /** Logs one record: {"type": ..., "data": {...}}. */
   public void logTelemetry(Map<String, Object> telemetryData) {
      _logger.logTelemetryData(telemetryData);
   }
}
