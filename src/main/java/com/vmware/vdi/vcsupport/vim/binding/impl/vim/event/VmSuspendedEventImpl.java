package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSuspendedEvent;

import java.util.Calendar;

/**
 * <p>VmSuspendedEvent</p>
 *
 */
public class VmSuspendedEventImpl extends VmSuspendedEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmSuspendedEventImpl</p>
    */
	public VmSuspendedEventImpl() {
	}

   /**
    * <p>VmSuspendedEventImpl</p>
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
   public VmSuspendedEventImpl(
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
      // All fourteen arguments are handed to VmEventImpl in the same order. This class keeps
      // nothing else, so the list must match that constructor exactly.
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
    * @return the String containing the values for all the fields of <b><tt>VmSuspendedEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Starting capacity zero is only a hint; appends enlarge the buffer.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSuspendedEventImpl");
      // No own fields follow the header, so the output has a blank line before "inherited from".
      out.append(":\n");
      out.append("\ninherited from ");
      // Everything after the header is the VmEventImpl rendering of the shared event fields.
      out.append(super.toString());
      return out.toString();
   }
}
