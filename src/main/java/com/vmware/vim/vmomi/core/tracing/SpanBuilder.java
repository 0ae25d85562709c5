package com.vmware.vim.vmomi.core.tracing;

/**
 * Sets the attributes of a span before it starts.
 */
public interface SpanBuilder {
   SpanBuilder setAttribute(String key, String value);

   SpanBuilder setAttribute(String key, boolean value);

   SpanBuilder setAttribute(String key, int value);

   Span startSpan();
}
