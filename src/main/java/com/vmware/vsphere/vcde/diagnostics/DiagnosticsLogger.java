package com.vmware.vsphere.vcde.diagnostics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sample figures of one component: per timed name, the number of samples and their sum.
 */
public class DiagnosticsLogger {

   private final Logger log;
   private final Map<String, AtomicLong[]> figures = new ConcurrentHashMap<>();

   DiagnosticsLogger(ComponentType type) {
      this.log = LoggerFactory.getLogger("diagnostics." + type.name());
   }

   /**
    * A timer for one sample of a rate (calls and their duration) of the named operation.
    */
   public DiagnosticTimer rateSampleTimer(String mbeanName, String name, Unit unit) {
      return new DiagnosticTimer(this, mbeanName, name, unit);
   }

   void addSample(String mbeanName, String name, long value, Unit unit) {
      AtomicLong[] f = figures.computeIfAbsent(name, k -> new AtomicLong[] { new AtomicLong(), new AtomicLong() });
      long count = f[0].incrementAndGet();
      long total = f[1].addAndGet(value);
      log.debug("{} {}: {} {} (samples {}, total {})", mbeanName, name, value, unit, count, total);
   }

   /**
    * @return the number of samples taken of the name so far
    */
   public long getSampleCount(String name) {
      AtomicLong[] f = figures.get(name);
      return f == null ? 0 : f[0].get();
   }
}
