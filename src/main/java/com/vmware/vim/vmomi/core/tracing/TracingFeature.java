package com.vmware.vim.vmomi.core.tracing;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains the definition of the tracing feature, based on the tracing components being on or off.
 */
public class TracingFeature {

   /**
    * Computed once at class initialization. A later change to the logger level has no effect.
    */
   public static final boolean ON;

   static final boolean OTEL_ON;

   private static final Log _logger = LogFactory.getLog(TracingFeature.class);

   static {
      ON = isTracingOn();
      // The OpenTelemetry probe runs a second time here if tracing is on.
      OTEL_ON = ON && isOpenTelemetryAvailable();
   }

   private TracingFeature() {
      // Utility class
   }

   private static boolean isTracingOn() {
      // TRACE level on this class's logger is required before any tracing library is probed.
      if (!_logger.isTraceEnabled()) {
         _logger.info("Tracing logger (com.vmware.vim.vmomi.core.tracing) is not enabled at TRACE level. "
               + "Tracing data will not be reported.");
         return false;
      }

      // Checks whether any of the supported tracing implementations are present
      if (isOpenTelemetryAvailable() || isOpenTracingAvailable()) {
         _logger.info("VLSI tracing is on.");
         return true;
      }

      _logger.info("VLSI tracing is off.");
      return false;
   }

   /**
    * Probing builds a real tracer, so a global Jaeger tracer gets registered as a side effect.
    * NoClassDefFoundError is caught because the library may be missing from the classpath.
    */
   private static boolean isOpenTracingAvailable() {
      try {
         // The OpenTracing implementation can be used when its Global Tracer can be accessed and
         // used.
         OtracTracer.createFromGlobalTracer();

         return true;
      } catch (Exception | NoClassDefFoundError e) {
         _logger.debug("Failed to initialize open tracing", e);
         return false;
      }
   }

   /**
    * NoClassDefFoundError is caught because OpenTelemetry may be missing from the classpath.
    */
   private static boolean isOpenTelemetryAvailable() {
      try {
         // The OpenTelemetry implementation can be used when its Global OpenTelemetry instance can
         // be accessed and used.
         OtelTracer.createFromGlobalOtel();

         return true;
      } catch (Exception | NoClassDefFoundError e) {
         _logger.debug("Failed to initialize open telemetry", e);
         return false;
      }
   }

}
