package com.vmware.vim.binding.impl.vim.event;

/**
 * Declares no state of its own; only its type distinguishes it from other host events.
 */
public class HostInAuditModeEventImpl
   extends com.vmware.vim.binding.vim.event.HostInAuditModeEvent {



   /**
    * Leaves every inherited field at its default until setters fill it.
    */
   public HostInAuditModeEventImpl() {
   }

   public HostInAuditModeEventImpl(int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag)
   {
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);
   }

   private static final long serialVersionUID = 1L;



   /**
    * Nothing of its own to list, so the class name line is followed directly by the parent's text.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostInAuditModeEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
