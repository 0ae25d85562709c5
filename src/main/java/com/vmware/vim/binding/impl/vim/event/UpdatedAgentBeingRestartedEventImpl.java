package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpdatedAgentBeingRestartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no fields beyond HostEventImpl. Its type and the UpdatedAgentBeingRestartedEvent
 * interface are what set it apart.
 */
public class UpdatedAgentBeingRestartedEventImpl extends UpdatedAgentBeingRestartedEvent {
   /**
    * Left at 1 so that serialized forms survive rebuilds; changing it causes older serialized
    * instances to be rejected.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All inherited fields stay null or zero until set.
    */
   public UpdatedAgentBeingRestartedEventImpl() {
   }

   public UpdatedAgentBeingRestartedEventImpl(                int key,
                                                              int chainId,
                                              /* @Nullable */ Calendar createdTime,
                                              /* @Nullable */ String userName,
                                              /* @Nullable */ DatacenterEventArgument datacenter,
                                              /* @Nullable */ ComputeResourceEventArgument computeResource,
                                              /* @Nullable */ HostEventArgument host,
                                              /* @Nullable */ VmEventArgument vm,
                                              /* @Nullable */ DatastoreEventArgument ds,
                                              /* @Nullable */ NetworkEventArgument net,
                                              /* @Nullable */ DvsEventArgument dvs,
                                              /* @Nullable */ String fullFormattedMessage,
                                              /* @Nullable */ String changeTag) {
      // Every argument is forwarded unchanged and in order. Same-typed neighbors, such as the
      // event argument objects and Strings, must not be swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.UpdatedAgentBeingRestartedEventImpl");
      objString.append(":\n");
      // The blank line appears because there are no own fields to list.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
