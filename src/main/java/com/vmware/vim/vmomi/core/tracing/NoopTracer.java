package com.vmware.vim.vmomi.core.tracing;

import java.util.Map;

/**
 * The tracer used while tracing is off: its spans record nothing and carry no baggage.
 */
final class NoopTracer implements Tracer {
   static final NoopTracer INSTANCE = new NoopTracer();

   private static final Span SPAN = new NoopSpan();
   private static final SpanBuilder SPAN_BUILDER = new NoopSpanBuilder();
   private static final SpanContext SPAN_CONTEXT = new SpanContext() {
      @Override
      public SpanBuilder spanBuilder(String spanName) {
         return SPAN_BUILDER;
      }
   };

   private NoopTracer() {
   }

   @Override
   public Span getActiveSpan() {
      return SPAN;
   }

   @Override
   public <C> SpanContext extractFrom(C carrier, TextMapGetter<C> getter) {
      return SPAN_CONTEXT;
   }

   @Override
   public SpanBuilder spanBuilder(String spanName) {
      return SPAN_BUILDER;
   }

   private static final class NoopSpanBuilder implements SpanBuilder {
      @Override
      public SpanBuilder setAttribute(String key, String value) {
         return this;
      }

      @Override
      public SpanBuilder setAttribute(String key, boolean value) {
         return this;
      }

      @Override
      public SpanBuilder setAttribute(String key, int value) {
         return this;
      }

      @Override
      public Span startSpan() {
         return SPAN;
      }
   }

   private static final class NoopSpan implements Span {
      @Override
      public void setAttribute(String key, String value) {
      }

      @Override
      public void setAttribute(String key, int value) {
      }

      @Override
      public void setAttribute(String key, boolean value) {
      }

      @Override
      public void addBaggage(String key, String value) {
      }

      @Override
      public String getBaggage(String key) {
         return null;
      }

      @Override
      public void addThreadSwitchEvent() {
      }

      @Override
      public void addThreadSwitchEvent(Map<String, String> extraAttributes) {
      }

      @Override
      public void addErrorEvent(Exception ex) {
      }

      @Override
      public <C> void injectInto(C carrier, TextMapSetter<C> setter) {
      }

      @Override
      public void runWithinSpanContext(Runnable runnable) {
         runnable.run();
      }

      @Override
      public void updateName(String name) {
      }

      @Override
      public void end() {
      }
   }
}
