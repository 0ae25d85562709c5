package com.vmware.vim.vmomi.core.tracing;

/**
 * Reads the entries of a carrier of trace context, such as the headers of a request.
 */
public interface TextMapGetter<C> {
   Iterable<String> keys(C carrier);

   String get(C carrier, String key);
}
