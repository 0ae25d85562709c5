package com.vmware.identity.diagnostics;

/** The log of the identity services; messages take {} placeholders for their arguments. */
public interface IDiagnosticsLogger {
   void debug(String message, Object... args);

   void debug(String message, Throwable t);

   void info(String message, Object... args);

   void warn(String message, Object... args);

   void warn(String message, Throwable t);

   void error(String message, Object... args);

   void error(String message, Throwable t);
}
