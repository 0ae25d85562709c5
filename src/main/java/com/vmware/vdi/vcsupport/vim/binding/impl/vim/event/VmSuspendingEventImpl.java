package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSuspendingEvent;

import java.util.Calendar;

/**
 * <p>VmSuspendingEvent</p>
 *
 */
public class VmSuspendingEventImpl extends VmSuspendingEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmSuspendingEventImpl</p>
    */
	public VmSuspendingEventImpl() {
	}

   /**
    * <p>VmSuspendingEventImpl</p>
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
   public VmSuspendingEventImpl(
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
      // A pure pass-through to VmEventImpl. The order of the fourteen values matters, since
      // several share a type, such as the String parameters and the int parameters.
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
    * @return the String containing the values for all the fields of <b><tt>VmSuspendingEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Zero is an initial capacity hint; the buffer grows with each append.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSuspendingEventImpl");
      // With no fields to list, the header line is followed by an empty line.
      out.append(":\n");
      out.append("\ninherited from ");
      // The inherited VmEventImpl text supplies all field values printed.
      out.append(super.toString());
      return out.toString();
   }
}
