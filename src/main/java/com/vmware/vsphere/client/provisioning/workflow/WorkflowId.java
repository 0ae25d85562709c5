package com.vmware.vsphere.client.provisioning.workflow;

/**
 * The provisioning wizards.
 */
public enum WorkflowId {
   deployOvfOnResourcePool,
   deployVmOnResourcePool,
   deployVAppOnResourcePool
}
