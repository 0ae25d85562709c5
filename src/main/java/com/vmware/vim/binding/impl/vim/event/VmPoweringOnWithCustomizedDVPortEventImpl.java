/*
 * Extends the VmPoweringOnWithCustomizedDVPortEvent base type with one extra field, an array of
 * VnicPortArgument values called vnic. The full constructor passes the fourteen shared event
 * values to the base constructor and then stores the array, and setVnic can replace it afterwards.
 * toString prints the array and then the base type's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public class VmPoweringOnWithCustomizedDVPortEventImpl
   extends com.vmware.vim.binding.vim.event.VmPoweringOnWithCustomizedDVPortEvent
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic;

   public VmPoweringOnWithCustomizedDVPortEventImpl()
   {
   }

   public VmPoweringOnWithCustomizedDVPortEventImpl(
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
         final com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic)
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
      // The caller's array reference is stored as is, so later changes to its elements are seen
      // through getVnic, which hands back that same array.
      this.vnic = vnic;
   }

   public com.vmware.vim.binding.vim.event.VnicPortArgument[] getVnic()
   {
      return this.vnic;
   }

   public void setVnic(final com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic)
   {
      this.vnic = vnic;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmPoweringOnWithCustomizedDVPortEventImpl");
      objString.append(":\n");
      objString.append("vnic = ");
      // StringBuilder.append(Object) renders an array in Java's default form, a type code, '@' and
      // hex hash code, not its elements; a null array gives 'null'.
      objString.append(this.vnic);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
