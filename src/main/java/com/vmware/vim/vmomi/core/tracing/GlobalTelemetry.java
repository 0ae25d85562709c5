package com.vmware.vim.vmomi.core.tracing;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;

import java.util.Optional;

/**
 * Provides the global telemetry configuration used for instrumentation.
 * <p>
 * The <code>GlobalTelemetry</code> provides resources and configuration used for instrumenting the
 * server. The use of a <code>Tracer</code> from <code>GlobalTelemetry</code> to perform
 * instrumentation is agnostic to different implementations of telemetry frameworks.
 * <p>
 * When the tracing is disabled, a no-op tracer is returned.
 */
public final class GlobalTelemetry {

   private static volatile Tracer _tracer;

   private static final Object mutex = new Object();

   public static Tracer getTracer() {
      if (!TracingFeature.ON) {
         return NoopTracer.INSTANCE;
      }

      // Double-checked locking. The volatile field lets other threads see the tracer built inside
      // the lock without locking themselves. The second null check stops two threads from each
      // creating one.
      if (_tracer == null) {
         synchronized (mutex) {
            if (_tracer == null) {
               // OpenTelemetry wins when both libraries are usable. OTEL_ON can only be true when
               // ON is.
               if (TracingFeature.OTEL_ON) {
                  _tracer = OtelTracer.createFromGlobalOtel();
               } else {
                  _tracer = OtracTracer.createFromGlobalTracer();
               }
            }
            return _tracer;
         }
      }
      return _tracer;
   }

   /**
    * Only the direct cause is inspected, not the exception itself. Returns empty when there is no
    * cause or its class lacks the annotation.
    */
   static Optional<String> getErrorType(Exception ex) {
      var cause = ex.getCause();
      if (cause == null) {
         return Optional.empty();
      }

      var evdatixName = cause.getClass().getAnnotation(fullyQualifiedEvdatixName.class);
      if (evdatixName == null) {
         return Optional.empty();
      }

      return Optional.of(evdatixName.value());
   }

}
