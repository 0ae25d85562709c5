package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoHAEnabledPortGroupsEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The host has no port groups enabled for vSphere HA
 */
public class HostNoHAEnabledPortGroupsEventImpl extends HostNoHAEnabledPortGroupsEvent {

   /**
    * Set explicitly so the serialized form does not hinge on a computed identifier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The class declares no fields of its own, so both constructors differ only in what the
    * superclass receives.
    */
   public HostNoHAEnabledPortGroupsEventImpl() {}

   /**
    * The host has no port groups enabled for vSphere HA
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
   public HostNoHAEnabledPortGroupsEventImpl(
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
      // This only forwards the arguments. All data lives in the superclass, and the event is told
      // apart by its class alone.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // Capacity 0 is just a starting size; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostNoHAEnabledPortGroupsEventImpl");
      objString.append(":\n");
      // With no own fields, this follows ":\n" directly and leaves a blank line:
      // "...Impl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
