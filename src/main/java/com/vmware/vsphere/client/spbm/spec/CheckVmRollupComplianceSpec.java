package com.vmware.vsphere.client.spbm.spec;

/**
 * Checks the compliance of a VM with all its disks.
 */
public class CheckVmRollupComplianceSpec {
}
