package com.vmware.vim.vmomi.core.tracing;

/**
 * Creates spans, independent of the tracing library behind it (OpenTelemetry, OpenTracing, or
 * none).
 */
public interface Tracer {
   /**
    * The span active on this thread; a no-op span where there is none.
    */
   Span getActiveSpan();

   /**
    * The trace context a carrier (for instance the headers of a request) holds, read through the
    * getter.
    */
   <C> SpanContext extractFrom(C carrier, TextMapGetter<C> getter);

   /**
    * A builder of a span that is a child of the active span, if any.
    */
   SpanBuilder spanBuilder(String spanName);
}
