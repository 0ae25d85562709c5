/*
 * Holds the status event raised when the agent fails to uninstall itself from a host, carrying a
 * free-text reason beyond the inherited event fields. The constructor forwards the thirteen shared
 * fields to the superclass before it stores the reason. The getter and setter expose that string,
 * and toString prints it before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VcAgentUninstallFailedEvent;

/**
 * Status reported when the agent has failed to uninstall itself from a
 * HostSystem.
 */
public class VcAgentUninstallFailedEventImpl extends VcAgentUninstallFailedEvent {
   private static final long serialVersionUID = 1L;

   
   public VcAgentUninstallFailedEventImpl() {
   }
   
   public VcAgentUninstallFailedEventImpl(
       int key,
       int chainId,
       java.util.Calendar createdTime,
       String userName,
       com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
       com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
       com.vmware.vim.binding.vim.event.HostEventArgument host,
       com.vmware.vim.binding.vim.event.VmEventArgument vm,
       com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
       com.vmware.vim.binding.vim.event.NetworkEventArgument net,
       com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
       String fullFormattedMessage,
       String changeTag,
       String reason
   ) {
      // The superclass call must come first, so the shared arguments are passed in their declared
      // order before the reason is set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      this.reason = reason;
   }
   
   /**
    * Free-form text with no validation, so it may be null or empty.
    */
   private String reason;

   @Override
   public String getReason() {
      return reason;
   }
   
   @Override
   public void setReason(String reason) {
      this.reason = reason;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VcAgentUninstallFailedEventImpl").append(":\n");
      objString.append("reason = ");
      // When the reason is null, StringBuilder.append writes the text "null", so no explicit check
      // is needed here.
      objString.append(this.reason);
      objString.append("\n");
      // The subclass line comes first and the inherited description follows.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
