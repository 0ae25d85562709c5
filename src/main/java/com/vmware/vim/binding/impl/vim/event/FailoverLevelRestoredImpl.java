package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FailoverLevelRestored;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * This event records when the Failover Level of a cluster 
 * is restored. 
 */
@SuppressWarnings("all")
public class FailoverLevelRestoredImpl extends FailoverLevelRestored {
   /**
    * Adds no fields of its own; the event type alone records the restored failover level, and all
    * data lives in ClusterEventImpl.
    */
   private static final long serialVersionUID = 1L;

   public FailoverLevelRestoredImpl() {
   }

   public FailoverLevelRestoredImpl(final int key,
                                    final int chainId,
                                    final Calendar createdTime,
                                    final String userName,
                                    final DatacenterEventArgument datacenter,
                                    final ComputeResourceEventArgument computeResource,
                                    final HostEventArgument host,
                                    final VmEventArgument vm,
                                    final DatastoreEventArgument ds,
                                    final NetworkEventArgument net,
                                    final DvsEventArgument dvs,
                                    final String fullFormattedMessage,
                                    final String changeTag) {
      // Thirteen arguments with no message, unlike the General events. Two of them are Strings
      // (fullFormattedMessage, changeTag), so their order must match ClusterEventImpl.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.FailoverLevelRestoredImpl");
      objString.append(":\n");

      // With no own fields, ":\n" followed by "\ninherited from " leaves a blank line after the
      // class name.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
