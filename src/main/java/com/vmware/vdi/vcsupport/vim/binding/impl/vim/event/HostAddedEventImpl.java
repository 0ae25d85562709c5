package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAddedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl; only the type tells this event apart.
 */
public class HostAddedEventImpl extends HostAddedEvent {

   /**
    * Fixed stream version. Changing it breaks deserialization of instances serialized before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields stay at their defaults until they are set.
    */
   public HostAddedEventImpl() {
   }

   /**
    * All-args constructor
    */
   public HostAddedEventImpl(int key, int chainId,
                             Calendar createdTime, String userName,
                             DatacenterEventArgument datacenter,
                             ComputeResourceEventArgument computeResource,
                             HostEventArgument host, VmEventArgument vm,
                             DatastoreEventArgument ds,
                             NetworkEventArgument net,
                             DvsEventArgument dvs, String fullFormattedMessage,
                             String changeTag) {
      // The order must match the superclass constructor. Swapped String arguments would still
      // compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Capacity 0 is only an initial size; the builder grows on the first append.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostAddedEventImpl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
