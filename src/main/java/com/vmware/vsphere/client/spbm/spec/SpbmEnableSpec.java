package com.vmware.vsphere.client.spbm.spec;

/**
 * Turns storage profiles on or off on a cluster or host.
 */
public class SpbmEnableSpec {
   public boolean enable;
}
