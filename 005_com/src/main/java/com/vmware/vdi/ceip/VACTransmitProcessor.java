/*
 * Forwards each batch to ArtemisClient.sendData and returns its success flag, naming the collector
 * through getCollector.
 */
package com.vmware.vdi.ceip;

import com.vmware.vdi.logger.Logger;

/**
 * A batch processor that sends records to artemis.
 */
public class VACTransmitProcessor implements IProcessor {
   private static final Logger logger = 
         Logger.getLogger(VACTransmitProcessor.class);

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean processBatch(IRecordList batch) {
      return ArtemisClient.sendData(batch, getCollector());
   }

   /**
    * Overridden by the operational processor, which returns its own collector name.
    */
   protected String getCollector() {
      return "hze8_and";
   }
}
