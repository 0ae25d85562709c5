package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesFoundEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * License event holding only the available count next to the LicenseEventImpl fields.
 */
public class UnlicensedVirtualMachinesFoundEventImpl extends UnlicensedVirtualMachinesFoundEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private int available;

   public UnlicensedVirtualMachinesFoundEventImpl()
   {
   }

   /**
    * available is stored without a range check, so zero or negative values are kept as passed.
    */
   public UnlicensedVirtualMachinesFoundEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         int available)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, available);
      this.available = available;
   }

   public int getAvailable()
   {
      return this.available;
   }

   public void setAvailable(int available)
   {
      this.available = available;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(0x28);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UnlicensedVirtualMachinesFoundEventImpl");
      result.append(":\n");
      result.append("available");
      result.append(" = ");
      // The int is written in decimal. An available of 5 gives the line "available = 5".
      result.append(this.available);
      result.append("\n");
      result.append("inherited from ");
      // The parent's text follows, adding the LicenseEventImpl block and then the base event
      // fields.
      result.append(super.toString());
      return result.toString();
   }
}
