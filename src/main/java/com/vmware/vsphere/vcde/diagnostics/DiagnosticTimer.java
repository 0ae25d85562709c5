package com.vmware.vsphere.vcde.diagnostics;

/**
 * Times one sample from its creation to its close, and adds it to its logger's figures.
 */
public class DiagnosticTimer implements AutoCloseable {

   private final DiagnosticsLogger logger;
   private final String mbeanName;
   private final String name;
   private final Unit unit;
   private final long start = System.nanoTime();

   DiagnosticTimer(DiagnosticsLogger logger, String mbeanName, String name, Unit unit) {
      this.logger = logger;
      this.mbeanName = mbeanName;
      this.name = name;
      this.unit = unit;
   }

   @Override
   public void close() {
      logger.addSample(mbeanName, name, unit.fromNanos(System.nanoTime() - start), unit);
   }
}
