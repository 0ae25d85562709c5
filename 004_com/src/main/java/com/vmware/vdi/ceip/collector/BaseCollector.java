package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.ceip.spool.ISpool;
import com.vmware.vdi.ceip.spool.SpoolFactory;

import org.apache.log4j.Logger;

public class BaseCollector
{
   private static final Logger log = Logger.getLogger(BaseCollector.class);

   private long cycleCount = 0;
   private static int collectPeriod = 1 * 60;          // default collection period in seconds
   
   // sample high frequency collectors every cycle and
   // low frequency collectors every collect period * lowfreq ratio cycles, 
   // ie. once per 7 day * 24 hr * 60 min / 1 min = 10080 cycles by default
   private static int lowFreqRatio = 7 * 24 * 60 / 1;
   private IConfiguration configuration = ConfigurationFactory.getInstance().getConfiguration();
   
   private ICollector[] collectors = null;

   public BaseCollector(ICollector... collectors)
   {
      if (collectors == null) {
         this.collectors = new ICollector[0];
      } else {
         this.collectors = collectors;
      }
    }

   public void pump()
   {
      // configured values are in seconds
      long collectPeriod2 = configuration.getInt("ceipCollectPeriod", collectPeriod) * 1000;
      if (collectPeriod2 <= 0) {
         collectPeriod2 = BaseCollector.collectPeriod * 1000L;
      }

      long lowFreqRatio2 = configuration.getInt("ceipLowFreqRatio", lowFreqRatio);
      // A non-positive ratio would never reset the cycle counter, so it falls back to the default.
      if (lowFreqRatio2 <= 0) {
         lowFreqRatio2 = lowFreqRatio;
      }

      // The sleep comes before sampling, so the first samples are taken one period after pumping
      // starts. An interrupt skips the cycle without advancing cycleCount.
      try {
         Thread.sleep(collectPeriod2);
      } catch (final InterruptedException e) {
         // Sleep failed, so try again in next cycle
          return;
      }

      final ISpool spool = SpoolFactory.getInstance().getSpool();
      if (null == spool) {
         log.debug("Failed to get default spool for CEIP config collector");
         return;
      }

      for (final ICollector collector : collectors) {
         if (collector.getFrequency() == ICollector.Frequency.HIGH) {
            spool.enqueueAll(collector.sample());
         } else {
            // low frequency collectors get sampled every lowFreqRatio cycles
            if (cycleCount == 0) {
               // Low-frequency collectors run on the first cycle and then every lowFreqRatio2
               // cycles. With the defaults that is 60 s × 10080 = once per 7 days.
               spool.enqueueAll(collector.sample());
            }
         }
      }

      // Increment cycle count
      cycleCount++;
      // Uses >= rather than == so that lowering the configured ratio below the current count still
      // resets it.
      if (cycleCount >= lowFreqRatio2) {
         cycleCount = 0;
      }
   }
}
