package com.vmware.vsphere.client.spbm.spec;

/**
 * Checks the compliance of the VMs and disks associated with a storage profile; with includeUpdatedComplianceData the compliance data of each VM is recomputed.
 */
public class CheckProfileComplianceSpec {
   public boolean includeUpdatedComplianceData;
}
