package com.vmware.vdi.ceip;

import com.vmware.vdi.logger.Logger;

/**
 * A batch processor that sends records to artemis using
 * the operational collector.
 */
public class VACOperationalTransmitProcessor extends VACTransmitProcessor {
   private static final Logger logger = 
         Logger.getLogger(VACOperationalTransmitProcessor.class);

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean processBatch(IRecordList batch) {
      return ArtemisClient.sendData(batch, getCollector());
   }

   /**
    * Overriding the collector is enough here. processBatch repeats the parent's logic, which
    * already calls getCollector().
    */
   @Override
   protected String getCollector() {
      return "hze8_opd";
   }
}
