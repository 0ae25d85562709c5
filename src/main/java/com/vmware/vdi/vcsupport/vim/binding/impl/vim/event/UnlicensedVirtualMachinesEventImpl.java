package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UnlicensedVirtualMachinesEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * License event holding two counts, unlicensed and available, next to the LicenseEventImpl fields.
 */
public class UnlicensedVirtualMachinesEventImpl extends UnlicensedVirtualMachinesEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private int unlicensed;
   private int available;

   public UnlicensedVirtualMachinesEventImpl()
   {
   }

   /**
    * Both counts are stored without any range check, so zero or negative values are kept as
    * passed.
    */
   public UnlicensedVirtualMachinesEventImpl(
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
         int unlicensed,
         int available)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, unlicensed, available);
      this.unlicensed = unlicensed;
      this.available = available;
   }

   public int getUnlicensed()
   {
      return this.unlicensed;
   }

   public void setUnlicensed(int unlicensed)
   {
      this.unlicensed = unlicensed;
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
      // 0x50 (80) is only a starting capacity for the two fields; the builder grows as needed.
      final StringBuilder result = new StringBuilder(0x50);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UnlicensedVirtualMachinesEventImpl");
      result.append(":\n");
      result.append("unlicensed");
      result.append(" = ");
      result.append(this.unlicensed);
      // A comma ends every field except the last. With unlicensed 3 and available 5 the lines read
      // "unlicensed = 3," then "available = 5".
      result.append(",\n");
      result.append("available");
      result.append(" = ");
      result.append(this.available);
      result.append("\n");
      result.append("inherited from ");
      // The parent's text follows, adding the LicenseEventImpl block and then the base event
      // fields.
      result.append(super.toString());
      return result.toString();
   }
}
