package com.vmware.vim.vmomi.core.tracing;

/**
 * A trace context read from a carrier; spans built from it continue that trace.
 */
public interface SpanContext {
   SpanBuilder spanBuilder(String spanName);
}
