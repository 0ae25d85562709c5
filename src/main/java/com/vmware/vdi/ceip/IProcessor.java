package com.vmware.vdi.ceip;

/**
 * Implementations report failure by returning false; the processors shown here return the result
 * of ArtemisClient.sendData.
 */
public interface IProcessor {

   /**
    * Process a batch of records.
    * 
    * @param batch the records to process
    * @return true on success, false if processing failed.
    */
   public boolean processBatch(IRecordList batch);
}
