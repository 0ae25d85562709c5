package com.vmware.vim.vmomi.core.tracing;

import java.util.Map;

/**
 * A started span. It is reported once {@link #end()} is called.
 */
public interface Span {
   void setAttribute(String key, String value);

   void setAttribute(String key, int value);

   void setAttribute(String key, boolean value);

   /**
    * Baggage travels with the trace context to the spans that follow, also across processes.
    */
   void addBaggage(String key, String value);

   String getBaggage(String key);

   /**
    * Records that the work of the span moves to the current thread.
    */
   void addThreadSwitchEvent();

   void addThreadSwitchEvent(Map<String, String> extraAttributes);

   /**
    * Marks the span failed with the exception.
    */
   void addErrorEvent(Exception ex);

   /**
    * Writes the span's trace context into the carrier through the setter.
    */
   <C> void injectInto(C carrier, TextMapSetter<C> setter);

   /**
    * Runs with this span active on the current thread.
    */
   void runWithinSpanContext(Runnable runnable);

   void updateName(String name);

   void end();
}
