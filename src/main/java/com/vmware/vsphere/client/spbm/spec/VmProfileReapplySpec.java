package com.vmware.vsphere.client.spbm.spec;

/**
 * Reapplies the storage profiles of the selected VMs.
 */
public class VmProfileReapplySpec {
}
