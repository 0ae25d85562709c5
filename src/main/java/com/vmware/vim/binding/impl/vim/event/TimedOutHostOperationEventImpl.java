package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TimedOutHostOperationEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no state to HostEventImpl. The type and the TimedOutHostOperationEvent interface are all
 * that distinguish it.
 */
public class TimedOutHostOperationEventImpl extends TimedOutHostOperationEvent {
   /**
    * Held at 1 so that serialized instances stay compatible across rebuilds; a new value would
    * reject previously serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited fields at null or zero until setters run.
    */
   public TimedOutHostOperationEventImpl() {
   }

   public TimedOutHostOperationEventImpl(                int key,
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
      // Arguments go straight to HostEventImpl in the same order. Mixing up same-typed parameters
      // would compile and silently misplace values.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.TimedOutHostOperationEventImpl");
      objString.append(":\n");
      // With no own fields, a blank line separates the header from the inherited text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
