/*
 * Holds a power-off-on-isolation event record that extends the base event with one host reference,
 * isolatedHost. The full constructor hands the fourteen shared event values to the base
 * constructor and then stores isolatedHost, while the no-argument constructor leaves it null until
 * setIsolatedHost is called. toString lists isolatedHost first and then appends the base type's
 * own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public class VmPowerOffOnIsolationEventImpl
   extends com.vmware.vim.binding.vim.event.VmPowerOffOnIsolationEvent
{
   /**
    * If instances are serialized, changing this value makes data written with the old one fail to
    * read back.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost;

   public VmPowerOffOnIsolationEventImpl()
   {
   }

   public VmPowerOffOnIsolationEventImpl(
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
         final com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost)
   {
      // Arguments must keep the base signature's order; key and chainId are both int, so swapping
      // them would still compile but store the wrong values.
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
      this.isolatedHost = isolatedHost;
   }

   public com.vmware.vim.binding.vim.event.HostEventArgument getIsolatedHost()
   {
      return this.isolatedHost;
   }

   public void setIsolatedHost(final com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost)
   {
      this.isolatedHost = isolatedHost;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmPowerOffOnIsolationEventImpl");
      objString.append(":\n");
      objString.append("isolatedHost = ");
      // The host is printed as class name, '@' and hex hash code rather than through its own
      // toString, so a hash of 31 gives '...@1f'; a null host prints 'null'.
      if (this.isolatedHost == null) {
         objString.append("null");
      } else {
         objString.append(this.isolatedHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.isolatedHost.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
