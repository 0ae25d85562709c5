package com.vmware.openstack.apitypes;

/**
 * The states of a cluster node: its VM, then the services on it.
 */
public enum NodeStatus {
   NOT_EXIST, POWERED_OFF, VM_READY, SERVICE_READY, SERVICE_STOPPED, SERVICE_OPERATION_FAILED;

   /** How far the node has come: a state below VM_READY has no running VM. */
   public int getLevel() {
      return ordinal();
   }
}
