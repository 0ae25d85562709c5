package com.vmware.vsphere.client.telemetry;

/**
 * Settings of the telemetry upload: the system property telemetry.bufferUploadPeriodSeconds
 * (-1, the default: the phone-home client's own period).
 */
public class TelemetryConfiguration {
   public static final String UPLOAD_PERIOD_SETTING = "telemetry.bufferUploadPeriodSeconds";

   public int getBufferUploadPeriodSeconds() {
      return Integer.getInteger(UPLOAD_PERIOD_SETTING, -1);
   }
}
