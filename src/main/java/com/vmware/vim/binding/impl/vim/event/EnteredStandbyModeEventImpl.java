package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteredStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event with no fields of its own; all state is held by HostEventImpl and its ancestors.
 */
public
class EnteredStandbyModeEventImpl
   extends EnteredStandbyModeEvent {

   /**
    * Fixed, so Java serialization does not derive an ID from the class shape; change it when the
    * serialized form changes incompatibly.
    */
   private static final long serialVersionUID = 1L;

   public EnteredStandbyModeEventImpl() {
   }

   /**
    * Forwards every argument unchanged and in declared order, which must match the HostEventImpl
    * constructor.
    */
   public EnteredStandbyModeEventImpl(final int key, final int chainId,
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
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.EnteredStandbyModeEventImpl");
      // With no own fields the output is the class name, ":\n", then "\ninherited from " and the
      // superclass text.
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
