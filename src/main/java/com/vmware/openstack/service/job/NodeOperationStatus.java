package com.vmware.openstack.service.job;

/**
 * The outcome of an operation on one node's VM: the VM's name and, when it failed, why.
 */
public class NodeOperationStatus {
   private final String nodeName;
   private final String errorMessage;

   public NodeOperationStatus(String nodeName, String errorMessage) {
      this.nodeName = nodeName;
      this.errorMessage = errorMessage;
   }

   @Override
   public String toString() {
      return nodeName + (errorMessage == null ? "" : ": " + errorMessage);
   }
}
