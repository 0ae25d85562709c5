package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.IncorrectHostInformationEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class IncorrectHostInformationEventImpl extends IncorrectHostInformationEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public IncorrectHostInformationEventImpl()
   {
   }

   /**
    * Constructor
    */
   public IncorrectHostInformationEventImpl(int key,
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
                                            String changeTag)
   {
      // Unlike the host events beside it, this class extends the license event and forwards all
      // thirteen arguments to it unchanged. It keeps no fields of its own.
      super(key,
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
            changeTag);
   }

   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 0 matches having no own fields. The builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.IncorrectHostInformationEventImpl");
      builder.append(":\n");
      
      // The license event's text follows this header, so every field shown comes from the
      // inherited part.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
