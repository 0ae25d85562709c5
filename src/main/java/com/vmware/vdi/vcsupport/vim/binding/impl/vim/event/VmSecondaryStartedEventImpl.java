package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryStartedEvent;

import java.util.Calendar;

/**
 * This event records when the secondary VM has been started.
 */
public class VmSecondaryStartedEventImpl extends VmSecondaryStartedEvent {
   /**
    * A fixed serialVersionUID lets serialized instances stay readable while the class changes
    * compatibly; altering it breaks older streams.
    */
   private static final long serialVersionUID = 1L;

   public VmSecondaryStartedEventImpl()
   {
      super();
   }

   /**
    * Forwards everything to VmEventImpl in declaration order; this class stores nothing more.
    */
   public VmSecondaryStartedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // Zero is only the initial capacity; appends grow the builder as needed.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSecondaryStartedEventImpl");
      builder.append(":\n");

      // The parent's description follows its own blank line, after this class name.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
