/*
 * Event type that adds no state of its own: both constructors defer to the parent, and toString
 * puts this class's qualified name before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourceReallocatedEvent;

import java.util.Calendar;

public class VmResourceReallocatedEventImpl extends VmResourceReallocatedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself, so inherited values are whatever the parent's no-argument constructor
    * gives.
    */
   public VmResourceReallocatedEventImpl() {
   }

   public VmResourceReallocatedEventImpl(int key, int chainId, Calendar createdTime, String userName,
                                         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
                                         String fullFormattedMessage, String changeTag, boolean template
   )
   {
      // Arguments pass through unchanged and in order, so any change to the parent's parameter
      // list must be mirrored here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template
      );
   }

   @Override
   public String toString() {
       StringBuilder buf = new StringBuilder(0);
       buf.append("com.vmware.vim.binding.impl.vim.event.VmResourceReallocatedEventImpl");
       buf.append(":\n");

       // The result is the class name, a colon, a blank line, then "inherited from" and the
       // parent's string.
       buf.append("\ninherited from ");
       buf.append(super.toString());
       return buf.toString();
   }
}
