package com.vmware.vsphere.client.telemetry;

import java.util.Map;

/**
 * Where telemetry data goes.
 */
public interface ITelemetryLogger {
   /** Sends one record: its "type" and its "data" map. */
   void logTelemetryData(Map<String, Object> telemetryData);

   /** Whether the customer accepted usage-data collection. */
   boolean isCeipEnabled();
}
