package com.vmware.vsphere.vcde.diagnostics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One diagnostics logger per component, for the whole process.
 */
public final class DiagnosticsLoggerFactory {

   private static final DiagnosticsLoggerFactory INSTANCE = new DiagnosticsLoggerFactory();

   private final Map<ComponentType, DiagnosticsLogger> loggers = new ConcurrentHashMap<>();

   private DiagnosticsLoggerFactory() {
   }

   public static DiagnosticsLoggerFactory getInstance() {
      return INSTANCE;
   }

   public DiagnosticsLogger getLogger(ComponentType type) {
      return loggers.computeIfAbsent(type, DiagnosticsLogger::new);
   }
}
