package com.vmware.h4.common.telemetry;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Whether the service collects telemetry ({@code telemetry.enabled}, default false).
 */
@Component
public class TelemetrySettings {

   protected final boolean telemetryEnabled;

   public TelemetrySettings(@Value("${telemetry.enabled:false}") boolean telemetryEnabled) {
      this.telemetryEnabled = telemetryEnabled;
   }

   public boolean isTelemetryEnabled() {
      return telemetryEnabled;
   }
}
