package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base class for custom field events.
 */
public class CustomFieldEventImpl extends CustomFieldEvent {
   /**
    * This class has no fields of its own, so its output is the class name line, a blank line,
    * "inherited from", and then the EventImpl text.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomFieldEventImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   /**
    * Changing this value stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   public CustomFieldEventImpl() {
   }
   
   /**
    * The subclass constructors pass these thirteen arguments in this same order.
    */
   public CustomFieldEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // Every argument is forwarded unchanged to EventImpl, and nothing is stored at this level.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   
}
