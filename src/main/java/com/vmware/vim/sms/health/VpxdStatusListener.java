package com.vmware.vim.sms.health;

/**
 * The listener for Vpxd event
 */
public interface VpxdStatusListener {
   /**
    * Method to notify VPXD event
    *
    * @param status
    *           the Vpx state
    */
   void updateVpxdState(VpxdStatus status);
}
