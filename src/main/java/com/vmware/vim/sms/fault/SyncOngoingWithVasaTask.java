package com.vmware.vim.sms.fault;

import com.vmware.vim.binding.sms.fault.replication.SyncOngoing;

/**
 *
 * This class is an extension of {@link SyncOngoing} application fault. This
 * additionally provides VASA task id which can cause concurrency
 * {@link SyncOngoingWithVasaTask} exception.
 */
public class SyncOngoingWithVasaTask extends SyncOngoing {

   private static final long serialVersionUID = 2288039865849809788L;

   /**
    * Null until setVasaTaskId is called. No constructor sets it, so it must be set after creating
    * the fault.
    */
   private String            vasaTaskId;

   public String getVasaTaskId() {
      return vasaTaskId;
   }

   public void setVasaTaskId(String vasaTaskId) {
      this.vasaTaskId = vasaTaskId;
   }


}
