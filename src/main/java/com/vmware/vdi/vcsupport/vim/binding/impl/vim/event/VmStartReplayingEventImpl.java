package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartReplayingEvent;

import java.util.Calendar;

/**
 * Event recorded when the replaying phase of a record/replay
 * session has started.
 */
public class VmStartReplayingEventImpl extends VmStartReplayingEvent {
   /**
    * Keeps a fixed serialVersionUID so serialized events stay readable; changing it breaks streams
    * written before the change.
    */
   private static final long serialVersionUID = 1L;

   public VmStartReplayingEventImpl()
   {
      super();
   }

   /**
    * Forwards the fourteen arguments unchanged to VmEventImpl; no state is added at this level.
    */
   public VmStartReplayingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // A starting capacity of zero is grown by the first append, so the output is never cut
      // short.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStartReplayingEventImpl");
      builder.append(":\n");

      // The parent's description follows a blank line, so this class name always leads.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
