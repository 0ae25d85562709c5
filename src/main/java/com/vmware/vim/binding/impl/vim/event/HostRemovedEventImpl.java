package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostRemovedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host has been removed
 */
public class HostRemovedEventImpl extends HostRemovedEvent {

   /**
    * Kept at 1, so compatible field changes leave earlier serialized events readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The class declares no fields, so the default constructor leaves only superclass state.
    */
   public HostRemovedEventImpl() {}

   /**
    * Host has been removed
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    */
   public HostRemovedEventImpl(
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
         String changeTag) {
      // Pure forwarding to HostEventImpl; the event is identified by its class.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // The builder starts with capacity 0 and enlarges itself on append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostRemovedEventImpl");
      objString.append(":\n");
      // Following ":\n" directly, this yields "...Impl:\n\ninherited from ...", with an empty
      // line.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
