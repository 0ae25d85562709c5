/*
 * Adapts an OpenTracing tracer to the package's Tracer, SpanBuilder, Span and SpanContext
 * interfaces. The only way in is createFromGlobalTracer, which takes the tracer from
 * GlobalTracer.get(). The inner adapter classes are non-static so they reach the same wrapped
 * tracer for child spans, context injection and span activation. Context crosses process
 * boundaries in the HTTP_HEADERS format through two TextMap adapters: one forwards writes to a
 * caller-supplied setter, the other reads keys and values through a getter.
 */
package com.vmware.vim.vmomi.core.tracing;

import io.opentracing.Scope;
import io.opentracing.propagation.Format;
import io.opentracing.propagation.TextMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

/**
 * OpenTracing-based implementation of the {@link Tracer}.
 */
class OtracTracer implements Tracer {

   private final io.opentracing.Tracer _tracer;

   private OtracTracer(io.opentracing.Tracer tracer) {
      assert tracer != null;
      _tracer = tracer;
   }

   /**
    * Also called by TracingFeature only to test that OpenTracing can be used, so a call here may
    * register the global Jaeger tracer as a side effect.
    */
   static Tracer createFromGlobalTracer() {
      io.opentracing.Tracer tracer = GlobalTracer.get();
      return new OtracTracer(tracer);
   }

   @Override
   public Span getActiveSpan() {
      io.opentracing.Span span = _tracer.activeSpan();
      // With no active span the no-op span is returned, so callers get a span object instead of
      // null.
      if (span == null) {
         return NoopTracer.INSTANCE.getActiveSpan();
      }
      return new OtracSpan(span);
   }

   @Override
   public <C> SpanContext extractFrom(C carrier, TextMapGetter<C> getter) {
      // The getter adapter reads headers lazily from the carrier and copies nothing.
      io.opentracing.SpanContext context = _tracer.extract(Format.Builtin.HTTP_HEADERS,
         new OtracTextMapGetter<>(carrier, getter));
      return new OtracSpanContext(context);
   }

   @Override
   public SpanBuilder spanBuilder(String spanName) {
      io.opentracing.Tracer.SpanBuilder spanBuilder = _tracer.buildSpan(spanName);
      return new OtracSpanBuilder(spanBuilder);
   }

   private final class OtracSpanContext implements SpanContext {

      private final io.opentracing.SpanContext _context;

      OtracSpanContext(io.opentracing.SpanContext context) {
         _context = context;
      }

      @Override
      public SpanBuilder spanBuilder(String spanName) {
         io.opentracing.Tracer.SpanBuilder spanBuilder = _tracer.buildSpan(spanName);

         // A null extracted context is tolerated; no explicit parent is added and the builder
         // keeps its default parent choice.
         if (_context != null) {
            spanBuilder.asChildOf(_context);
         }
         return new OtracSpanBuilder(spanBuilder);
      }
   }

   private final class OtracSpanBuilder implements SpanBuilder {

      private final io.opentracing.Tracer.SpanBuilder _spanBuilder;

      OtracSpanBuilder(io.opentracing.Tracer.SpanBuilder spanBuilder) {
         assert spanBuilder != null;
         _spanBuilder = spanBuilder;
      }

      @Override
      public SpanBuilder setAttribute(String key, String value) {
         // Tags are staged on the wrapped builder, and returning this allows chained calls before
         // startSpan.
         _spanBuilder.withTag(key, value);
         return this;
      }

      /**
       * Sets the span tag value as boolean
       */
      @Override
      public SpanBuilder setAttribute(String key, boolean value) {
         _spanBuilder.withTag(key, value);
         return this;
      }

      @Override
      public SpanBuilder setAttribute(String key, int value) {
         _spanBuilder.withTag(key, value);
         return this;
      }

      @Override
      public Span startSpan() {
         // Each call starts a new OpenTracing span, so calling it twice gives two separate spans.
         io.opentracing.Span span = _spanBuilder.start();
         return new OtracSpan(span);
      }

   }

   private final class OtracSpan implements Span {

      private final io.opentracing.Span _span;

      OtracSpan(io.opentracing.Span span) {
         assert span != null;
         _span = span;
      }

      @Override
      public void setAttribute(String key, String value) {
         _span.setTag(key, value);
      }

      @Override
      public void setAttribute(String key, int value) {
         _span.setTag(key, value);
      }

      @Override
      public void setAttribute(String key, boolean value) {
         _span.setTag(key, value);
      }

      @Override
      public void addBaggage(String key, String value) {
         _span.setBaggageItem(key, value);
      }

      @Override
      public String getBaggage(String key) {
         return _span.getBaggageItem(key);
      }

      @Override
      public void addThreadSwitchEvent() {
         addThreadSwitchEvent(Collections.<String, String> emptyMap());
      }

      @Override
      public void addThreadSwitchEvent(Map<String, String> extraAttributes) {
         // Capacity 2 with load factor 1.0 fits the two fixed fields without a resize; extra
         // attributes are put after them, so an "event" or "thread" key in them overrides the
         // defaults.
         Map<String, Object> fields = new HashMap<String, Object>(2, 1.0f);
         fields.put("event", "thread-switch");
         fields.put("thread", Thread.currentThread().getName());
         fields.putAll(extraAttributes);
         _span.log(fields);
      }

      @Override
      public void addErrorEvent(Exception ex) {
         assert ex != null;
         // The error tag is always set. "error.type" is added only when the cause carries the
         // evdatix name annotation.
         _span.setTag("error", true);

         {
            // The type is read from the annotation on the exception's cause: with no cause, or a
            // cause class without the annotation, the tag is not set.
            Optional<String> type = GlobalTelemetry.getErrorType(ex);
            type.ifPresent(errorType -> _span.setTag("error.type", errorType));
         }

         // The exception object itself is logged under "error.what", separately from the tags.
         Map<String, Object> errorLogs = Collections.singletonMap("error.what", (Object) ex);
         _span.log(errorLogs);
      }

      @Override
      public <C> void injectInto(C carrier, TextMapSetter<C> setter) {
         // Writes this span's context into the carrier; each header the tracer emits becomes one
         // setter.set call.
         _tracer.inject(_span.context(), Format.Builtin.HTTP_HEADERS, new OtracTextMapSetter<>(carrier, setter));
      }

      @Override
      public void runWithinSpanContext(Runnable runnable) {
         assert runnable != null;
         // Try-with-resources closes the scope even if the runnable throws, which deactivates the
         // span again; the span itself is not finished here.
         try(Scope scope = _tracer.activateSpan(_span)) {
            runnable.run();
         }
      }

      @Override
      public void updateName(String name) {
         assert name != null;
         _span.setOperationName(name);
      }

      @Override
      public void end() {
         // Finishing records the end time; attributes added afterwards may be ignored by the
         // tracer.
         _span.finish();
      }

   }

   /**
    * Represents the adapter for the OpenTracing {@link TextMap} used in the context of
    * <b>inject</b> operation, thus it implements only {@link TextMap#put(String, String)} method.
    *
    * @param <C>
    *           type of the carrier for which this adapter is used for
    *
    * @see OtracTextMapGetter
    * @see OtracTracer.OtracSpan#injectInto(Object, TextMapSetter)
    */
   private static final class OtracTextMapSetter<C> implements TextMap {

      private final C _carrier;

      private final TextMapSetter<C> _setter;

      public OtracTextMapSetter(C carrier, TextMapSetter<C> setter) {
         _carrier = carrier;
         _setter = setter;
      }

      @Override
      public Iterator<Map.Entry<String, String>> iterator() {
         // inject only calls put, so iteration is never needed on this write-only adapter.
         throw new UnsupportedOperationException("Should be used only with tracer#inject()");
      }

      @Override
      public void put(String key, String value) {
         _setter.set(_carrier, key, value);
      }

   }

   /**
    * Represents the adapter for the OpenTracing {@link TextMap} used in the context of
    * <b>extract</b> operation.
    *
    * @param <C>
    *           type of the carrier for which this adapter is used for
    *
    * @see OtracTextMapSetter
    * @see OtracTracer#extractFrom(Object, TextMapGetter)
    */
   private static final class OtracTextMapGetter<C> implements TextMap {

      private final C _carrier;

      private final TextMapGetter<C> _getter;

      OtracTextMapGetter(C carrier, TextMapGetter<C> getter) {
         _carrier = carrier;
         _getter = getter;
      }

      @Override
      public Iterator<Map.Entry<String, String>> iterator() {
         // The interface of the OpenTracing uses iterator, whereas we use an Iterable
         Iterator<String> keyIterator = _getter.keys(_carrier).iterator();
         // Keys are walked lazily from the getter's Iterable, and each entry's value is fetched
         // only when getValue is called.
         return new Iterator<Map.Entry<String, String>>() {
            @Override
            public boolean hasNext() {
               return keyIterator.hasNext();
            }

            @Override
            public Map.Entry<String, String> next() {
               String key = keyIterator.next();
               return new Map.Entry<String, String>() {
                  @Override
                  public String getKey() {
                     return key;
                  }

                  @Override
                  public String getValue() {
                     // The value is read from the carrier on every call, so a changed carrier
                     // shows through.
                     return _getter.get(_carrier, key);
                  }

                  @Override
                  public String setValue(String value) {
                     throw new UnsupportedOperationException("setValue");
                  }
               };
            }
         };
      }

      @Override
      public void put(String key, String value) {
         // extract only reads entries, so this read-only adapter rejects writes.
         throw new UnsupportedOperationException("put");
      }
   }

}
