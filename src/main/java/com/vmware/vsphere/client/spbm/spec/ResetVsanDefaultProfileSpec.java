package com.vmware.vsphere.client.spbm.spec;

/**
 * Resets the default storage-cluster profile of the server.
 */
public class ResetVsanDefaultProfileSpec {
}
