/*
 * Runs one collection cycle per pump call. It sleeps for the configured period, then samples each
 * collector into the spool. High-frequency collectors are sampled on every cycle; all others only
 * when cycleCount is zero, which happens once every ratio cycles. Settings are re-read on each
 * call, so a configuration change takes effect on the next cycle.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;
import com.vmware.vdi.logger.Logger;

public class BaseCollector {
   private static final Logger LOG = Logger.getLogger(BaseCollector.class);

   private long cycleCount                                = 0;
   private static int defaultCollectPeriodSeconds         = 60; //1 minute
   private static int defaultLowFreqRatio                 = 10080;

   private IConfiguration configuration                   = ConfigurationFactory.getInstance().getConfiguration();

   private ICollector collectors[]                        = null;

   public BaseCollector(ICollector... collectors) {
      if (collectors == null) {
         this.collectors = new ICollector[0];
      } else {
         this.collectors = collectors;
      }
   }

   public void pump() {
      final long collectInterval = configuration.getInt("ceipCollectPeriod", defaultCollectPeriodSeconds)*1000;
      // A zero or negative setting falls back to 60 seconds.
      long collectPeriod = collectInterval > 0? collectInterval : defaultCollectPeriodSeconds * 1000;

      // With the default 60-second period, 10080 cycles equal 604800 seconds, which is seven days
      // between low-frequency samples.
      final long lowFreqRatio = configuration.getInt("ceipLowFreqRatio", defaultLowFreqRatio);
      long ratio = lowFreqRatio > 0 ? lowFreqRatio : defaultLowFreqRatio;

      try {
         // Sleeping first means that each cycle collects one full period after pump is called.
         Thread.sleep(collectPeriod);
      } catch (InterruptedException e1) {
         // Interrupted, so simply return.
         return;
      }

      ISpool spool = SpoolFactory.getInstance().getSpool();
      if (null == spool) {
         LOG.debug("Failed to get default spool for CEIP config collector");
         // Returns before cycleCount advances, so a missing spool does not use up a low-frequency
         // slot.
         return;
      }

      for (ICollector c : collectors) {
         if (c.getFrequency() == ICollector.Frequency.HIGH) {
            spool.enqueueAll(c.sample());
         } else if(cycleCount == 0){
            //collect low frequency data only once in ratio cycles
            spool.enqueueAll(c.sample());
         }
      }

      cycleCount++;
      // For example, with a ratio of 3 the counter runs 0, 1, 2, 0, so low-frequency collectors
      // run on every third call.
      if(cycleCount >= ratio) {
         cycleCount = 0;
      }
   }
}
