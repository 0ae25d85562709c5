package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralHostWarningEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/** 
 * The GeneralHostWarningEvent data object type provides more details 
 * of a warning event. 
 */
@SuppressWarnings("all")
public class GeneralHostWarningEventImpl extends GeneralHostWarningEvent {
   /**
    * Adds no fields; only the type marks this as a host warning. The message and all other data
    * come from GeneralEventImpl.
    */
   private static final long serialVersionUID = 1L;

   public GeneralHostWarningEventImpl() {
   }

   public GeneralHostWarningEventImpl(final int key,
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
                                      final String changeTag,
                                      final String message) {
      // Passes all fourteen arguments unchanged; the three trailing Strings must stay in
      // GeneralEventImpl's order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.GeneralHostWarningEventImpl");
      objString.append(":\n");

      // With no own fields, the output has a blank line between the class name and "inherited
      // from".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
