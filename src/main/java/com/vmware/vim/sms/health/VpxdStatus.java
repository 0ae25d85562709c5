package com.vmware.vim.sms.health;

/**
 * The VPXD service status
 */
public enum VpxdStatus {
   /**
    * ServiceHealthPoller sends ONLINE only after it has sent OFFLINE.
    */
   ONLINE,
   OFFLINE
}
