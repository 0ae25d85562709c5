package com.vmware.vim.vmomi.core.tracing;

/**
 * Writes an entry of trace context into a carrier, such as the headers of a request.
 */
public interface TextMapSetter<C> {
   void set(C carrier, String key, String value);
}
