package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStoppingEvent;

import java.util.Calendar;

/**
 * <p>VmStoppingEvent</p>
 *
 */
public class VmStoppingEventImpl extends VmStoppingEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmStoppingEventImpl</p>
    */
	public VmStoppingEventImpl() {
	}

   /**
    * <p>VmStoppingEventImpl</p>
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
   public VmStoppingEventImpl(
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
      // Only forwards to VmEventImpl. No fields are added here, so any change in that
      // constructor's parameters must be repeated in this call.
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
    * @return the String containing the values for all the fields of <b><tt>VmStoppingEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Zero capacity is a sizing hint, not a limit.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStoppingEventImpl");
      // The class name is followed by a colon and a newline. The empty field section leaves a
      // blank line before the inherited text.
      out.append(":\n");
      out.append("\ninherited from ");
      // All field values shown come from the VmEventImpl output.
      out.append(super.toString());
      return out.toString();
   }
}
