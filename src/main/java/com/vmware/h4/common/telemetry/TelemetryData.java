package com.vmware.h4.common.telemetry;

/**
 * A record of telemetry data. Before it leaves the service it is sanitized: identifying values are
 * replaced through the helper, measurements stay.
 */
public interface TelemetryData {

   TelemetryData sanitize(TelemetryHelper helper);
}
