package com.vmware.vdi.rest.config.helper;

/**
 * Write side of the virtual center REST operations, where C is the create spec and U the update
 * spec.
 */
public interface VirtualCenterWriteOperation<C, U> {

   /**
    * Create Virtual Center
    */
   String createVirtualCenter(C spec);

   /**
    * Update Virtual Center
    */
   void updateVirtualCenter(String id, U spec);

   /**
    * Remove Virtual Center
    */
   void removeVirtualCenter(String id);

}
