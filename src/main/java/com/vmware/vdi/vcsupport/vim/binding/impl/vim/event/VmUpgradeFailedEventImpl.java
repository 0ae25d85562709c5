package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeFailedEvent;

import java.util.Calendar;

/**
 * <p>VmUpgradeFailedEvent</p>
 *
 */
public class VmUpgradeFailedEventImpl extends VmUpgradeFailedEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmUpgradeFailedEventImpl</p>
    */
	public VmUpgradeFailedEventImpl() {
	}

   /**
    * <p>VmUpgradeFailedEventImpl</p>
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param changeTag
    */
   public VmUpgradeFailedEventImpl(
         int key, 
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter, 
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage, 
         String changeTag,
         boolean newSeverity) {
      // Only hands the values to VmEventImpl; no state is added. Several parameters share a type,
      // so a reordering here would still compile and silently swap fields.
      super(
            key, 
            chainId, 
            createdTime, 
            userName, 
            datacenter, 
            computeResource, 
            host, 
            vm, 
            datastore, 
            network, 
            dvs, 
            fullFormattedMessage, 
            changeTag, 
            newSeverity);
   }

   
   /**
    * <p>toString</p>
    *
    * @return the String containing the values for all the fields of <b><tt>VmUpgradeFailedEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Capacity zero is only an initial hint; the buffer grows as needed.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUpgradeFailedEventImpl");
      // No own fields follow the header, which leaves a blank line before "inherited from".
      out.append(":\n");
      out.append("\ninherited from ");
      // All field values printed come from VmEventImpl.
      out.append(super.toString());
      return out.toString();
   }
}
