package com.vmware.h5sc.config;

/**
 * A source of the shell's tabs.
 */
public interface TabProvider {
   /** The tabs this source knows, and the ones it had to drop with the reason. */
   AppData getAppData();
}
