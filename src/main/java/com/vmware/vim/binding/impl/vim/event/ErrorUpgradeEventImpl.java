package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ErrorUpgradeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Upgrade event with no fields of its own; the extra message argument belongs to UpgradeEventImpl.
 */
public
class ErrorUpgradeEventImpl
   extends ErrorUpgradeEvent {

   private static final long serialVersionUID = 1L;

   public ErrorUpgradeEventImpl() {
   }

   /**
    * Arguments go to UpgradeEventImpl in declared order, with message last; that order must match
    * its constructor.
    */
   public ErrorUpgradeEventImpl(final int key, final int chainId,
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
                                final String changeTag,
                                final String message) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.ErrorUpgradeEventImpl");
      objString.append(":\n");
      // With no own fields the output is the class name, ":\n", then "\ninherited from " and the
      // superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
