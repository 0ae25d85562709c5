/*
 * Single-method callback that receives the new connection state as a boolean.
 */
package com.vmware.vdi.tracker;

public interface ConnectionStatusListener {
   public void connectionStatusChange(boolean connected);
}
