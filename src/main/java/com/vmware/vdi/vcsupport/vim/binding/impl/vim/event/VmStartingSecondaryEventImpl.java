package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartingSecondaryEvent;

import java.util.Calendar;

/**
 * <p>VmStartingSecondaryEvent</p>
 *
 */
public class VmStartingSecondaryEventImpl extends VmStartingSecondaryEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * <p>VmStartingSecondaryEventImpl</p>
    */
	public VmStartingSecondaryEventImpl() {
	}

   /**
    * <p>VmStartingSecondaryEventImpl</p>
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
   public VmStartingSecondaryEventImpl(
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
      // Holds no fields beyond VmEventImpl. Every argument is forwarded unchanged and in
      // declaration order, so this call must track that constructor's signature.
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
    * @return the String containing the values for all the fields of <b><tt>VmStartingSecondaryEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // Capacity zero is just an initial hint; each append grows the buffer as needed.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStartingSecondaryEventImpl");
      // The header is the fully qualified class name, a colon and a newline. With no own fields,
      // the next line is blank before "inherited from".
      out.append(":\n");
      out.append("\ninherited from ");
      // The base class text follows, so every field value shown comes from VmEventImpl.
      out.append(super.toString());
      return out.toString();
   }
}
