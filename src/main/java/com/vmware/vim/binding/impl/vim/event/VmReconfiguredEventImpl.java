/*
 * Extends the VmReconfiguredEvent base type with one ConfigSpec reference, configSpec. The full
 * constructor passes the fourteen shared event values to the base constructor and then stores
 * configSpec, while the no-argument constructor leaves it null until setConfigSpec is called.
 * toString describes configSpec briefly and then appends the base type's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public class VmReconfiguredEventImpl
   extends com.vmware.vim.binding.vim.event.VmReconfiguredEvent
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

   public VmReconfiguredEventImpl()
   {
   }

   public VmReconfiguredEventImpl(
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
         final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec)
   {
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
      // The spec object is stored by reference; getConfigSpec returns that same instance, so edits
      // made through it change this event's content.
      this.configSpec = configSpec;
   }

   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec()
   {
      return this.configSpec;
   }

   public void setConfigSpec(final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmReconfiguredEventImpl");
      objString.append(":\n");
      objString.append("configSpec = ");
      // Only the spec's class name, '@' and hex hash code are printed, never its fields, keeping
      // that entry to one short line; a hash code of 255, for example, shows as '@ff'.
      if (this.configSpec == null) {
         objString.append("null");
      } else {
         objString.append(this.configSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.configSpec.hashCode()));
      }
      // The base type's text follows after a line break, so this class's field always comes first
      // in the output.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
