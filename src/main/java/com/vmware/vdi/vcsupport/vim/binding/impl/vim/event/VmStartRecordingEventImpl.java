package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartRecordingEvent;

import java.util.Calendar;

/**
 * Event recorded when the recording phase of a record/replay session has started.
 */
public class VmStartRecordingEventImpl extends VmStartRecordingEvent {
   /**
    * A fixed serialVersionUID keeps serialized instances compatible; changing it makes previously
    * written streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VmStartRecordingEventImpl()
   {
      super();
   }

   /**
    * All arguments pass to VmEventImpl in declaration order; the parameter lists must stay
    * aligned.
    */
   public VmStartRecordingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // The capacity of zero is only a starting size; the builder grows on append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmStartRecordingEventImpl");
      builder.append(":\n");

      // The parent's text comes last, after a blank line and the "inherited from" marker.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
