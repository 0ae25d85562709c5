package com.vmware.vdi.sso.service;

/**
 * Interface of the KeyPairRefresh scheduler
 *
 */
public interface KeyPairRefresh {

   /**
    * Start refresh scheduler.
    * Central call the start but,
    * the stop function is optional.
    */
   void rekeyStart();

   /**
    * Stop scheduler.
    *
    * When the service is shutting down, call this function to stop
    * scheduler and quit the thread.
    */
   void rekeyStop();
}
