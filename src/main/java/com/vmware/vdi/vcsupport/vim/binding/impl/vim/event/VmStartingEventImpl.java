package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartingEvent;

import java.util.Calendar;

/**
 * <p>VmStarting event record</p>
 */
public class VmStartingEventImpl extends VmStartingEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmStartingEventImpl</p>
    */
	public VmStartingEventImpl() {
	}

   /**
    * <p>VmStartingEventImpl</p>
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
   public VmStartingEventImpl(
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
      // Adds no state of its own. All fourteen values go straight to VmEventImpl in the same
      // order, so any change to that constructor's parameter list must be repeated here.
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
    * @return the String containing the values for all the fields of <b><tt>VmStartingEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Initial capacity zero is only a sizing hint; the builder grows as text is appended.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStartingEventImpl");
      out.append(":\n");
      // With no own fields, this leaves an empty line between the header and the inherited part.
      out.append("\ninherited from ");
      // VmUnsupportedStartingEventImpl extends this class, so its output nests this header as
      // well.
      out.append(super.toString());
      return out.toString();
   }
}
