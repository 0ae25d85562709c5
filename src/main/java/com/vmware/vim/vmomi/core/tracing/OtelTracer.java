package com.vmware.vim.vmomi.core.tracing;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.TracerProvider;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.context.propagation.TextMapPropagator;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

/**
 * OpenTelemetry-based implementation of the {@link Tracer}.
 */
class OtelTracer implements Tracer {
   private static final String INSTRUMENTATION_NAME = "com.vmware.vim.vmomi";

   private final io.opentelemetry.api.trace.Tracer _tracer;
   private final TextMapPropagator _propagator;

   private OtelTracer(OpenTelemetry openTelemetry) {
      _tracer = openTelemetry.getTracer(INSTRUMENTATION_NAME);
      _propagator = openTelemetry.getPropagators().getTextMapPropagator();
   }

   /**
    * Uses the global OpenTelemetry instance.
    *
    * @throws IllegalStateException when none has been set up, so there is nothing to report to
    */
   static Tracer createFromGlobalOtel() {
      OpenTelemetry openTelemetry = GlobalOpenTelemetry.get();
      if (openTelemetry.getTracerProvider() == TracerProvider.noop()) {
         throw new IllegalStateException("No OpenTelemetry SDK is set up");
      }
      return new OtelTracer(openTelemetry);
   }

   @Override
   public Span getActiveSpan() {
      io.opentelemetry.api.trace.Span span = io.opentelemetry.api.trace.Span.current();
      if (!span.getSpanContext().isValid()) {
         return NoopTracer.INSTANCE.getActiveSpan();
      }
      return new OtelSpan(span, Baggage.current());
   }

   @Override
   public <C> SpanContext extractFrom(C carrier, final TextMapGetter<C> getter) {
      final Context context = _propagator.extract(Context.root(), carrier,
            new io.opentelemetry.context.propagation.TextMapGetter<C>() {
               @Override
               public Iterable<String> keys(C c) {
                  return getter.keys(c);
               }

               @Override
               public String get(C c, String key) {
                  return c == null ? null : getter.get(c, key);
               }
            });
      return new SpanContext() {
         @Override
         public SpanBuilder spanBuilder(String spanName) {
            return new OtelSpanBuilder(_tracer.spanBuilder(spanName).setParent(context),
                  Baggage.fromContext(context));
         }
      };
   }

   @Override
   public SpanBuilder spanBuilder(String spanName) {
      return new OtelSpanBuilder(_tracer.spanBuilder(spanName), Baggage.current());
   }

   private final class OtelSpanBuilder implements SpanBuilder {
      private final io.opentelemetry.api.trace.SpanBuilder _builder;
      private final Baggage _baggage;

      OtelSpanBuilder(io.opentelemetry.api.trace.SpanBuilder builder, Baggage baggage) {
         _builder = builder;
         _baggage = baggage;
      }

      @Override
      public SpanBuilder setAttribute(String key, String value) {
         _builder.setAttribute(key, value);
         return this;
      }

      @Override
      public SpanBuilder setAttribute(String key, boolean value) {
         _builder.setAttribute(key, value);
         return this;
      }

      @Override
      public SpanBuilder setAttribute(String key, int value) {
         _builder.setAttribute(key, (long) value);
         return this;
      }

      @Override
      public Span startSpan() {
         return new OtelSpan(_builder.startSpan(), _baggage);
      }
   }

   private final class OtelSpan implements Span {
      private final io.opentelemetry.api.trace.Span _span;
      private volatile Baggage _baggage;

      OtelSpan(io.opentelemetry.api.trace.Span span, Baggage baggage) {
         _span = span;
         _baggage = baggage;
      }

      private Context context() {
         return Context.current().with(_span).with(_baggage);
      }

      @Override
      public void setAttribute(String key, String value) {
         _span.setAttribute(key, value);
      }

      @Override
      public void setAttribute(String key, int value) {
         _span.setAttribute(key, (long) value);
      }

      @Override
      public void setAttribute(String key, boolean value) {
         _span.setAttribute(key, value);
      }

      @Override
      public synchronized void addBaggage(String key, String value) {
         _baggage = _baggage.toBuilder().put(key, value).build();
      }

      @Override
      public String getBaggage(String key) {
         return _baggage.getEntryValue(key);
      }

      @Override
      public void addThreadSwitchEvent() {
         addThreadSwitchEvent(Collections.<String, String> emptyMap());
      }

      @Override
      public void addThreadSwitchEvent(Map<String, String> extraAttributes) {
         AttributesBuilder attributes = Attributes.builder()
               .put("thread", Thread.currentThread().getName());
         for (Map.Entry<String, String> entry : extraAttributes.entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
         }
         _span.addEvent("thread-switch", attributes.build());
      }

      @Override
      public void addErrorEvent(Exception ex) {
         _span.setStatus(StatusCode.ERROR);
         Optional<String> type = GlobalTelemetry.getErrorType(ex);
         type.ifPresent(errorType -> _span.setAttribute("error.type", errorType));
         _span.recordException(ex);
      }

      @Override
      public <C> void injectInto(C carrier, final TextMapSetter<C> setter) {
         _propagator.inject(context(), carrier, (c, key, value) -> setter.set(c, key, value));
      }

      @Override
      public void runWithinSpanContext(Runnable runnable) {
         try (Scope scope = context().makeCurrent()) {
            runnable.run();
         }
      }

      @Override
      public void updateName(String name) {
         _span.updateName(name);
      }

      @Override
      public void end() {
         _span.end();
      }
   }
}
