/*
 * Extends the VmPrimaryFailoverEvent base type with a single text field, reason. The full
 * constructor forwards the fourteen shared event values to the base constructor before storing
 * reason, and the no-argument constructor leaves reason null for setReason to fill. toString
 * writes reason ahead of the base type's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public class VmPrimaryFailoverEventImpl
   extends com.vmware.vim.binding.vim.event.VmPrimaryFailoverEvent
{
   private static final long serialVersionUID = 1L;

   private String reason;

   public VmPrimaryFailoverEventImpl()
   {
   }

   public VmPrimaryFailoverEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         final com.vmware.vim.binding.vim.event.HostEventArgument host,
         final com.vmware.vim.binding.vim.event.VmEventArgument vm,
         final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template,
         final String reason)
   {
      // The base type's fields are set first; userName, fullFormattedMessage and changeTag are all
      // String, so their order here must match the base signature exactly.
      super(
            key,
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
            changeTag,
            template);
      this.reason = reason;
   }

   public String getReason()
   {
      return this.reason;
   }

   public void setReason(final String reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmPrimaryFailoverEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      // The reason text itself is printed, not an identity form; a null reason is appended as the
      // four letters 'null'.
      objString.append(this.reason);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
