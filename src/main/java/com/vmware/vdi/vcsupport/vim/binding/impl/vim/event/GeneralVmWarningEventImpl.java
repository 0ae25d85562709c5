package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralVmWarningEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type that adds no fields. Its state, including the message, lives in GeneralEventImpl, and
 * only the type tells it apart from sibling events.
 */
public class GeneralVmWarningEventImpl extends GeneralVmWarningEvent {

   /**
    * Fixed stream version. Changing it makes instances serialized before the change fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields keep their defaults until they are set through the setters.
    */
   public GeneralVmWarningEventImpl() {
   }

   /**
    * All-args constructor
    */
   public GeneralVmWarningEventImpl(int key, int chainId,
                                    Calendar createdTime, String userName,
                                    DatacenterEventArgument datacenter,
                                    ComputeResourceEventArgument computeResource,
                                    HostEventArgument host, VmEventArgument vm,
                                    DatastoreEventArgument ds,
                                    NetworkEventArgument net,
                                    DvsEventArgument dvs, String fullFormattedMessage,
                                    String changeTag, String message) {
      // The order must match the superclass constructor. Swapped String arguments such as
      // changeTag and message would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralVmWarningEventImpl");
      buf.append(":\n");
      // No own fields, so an empty line separates the header from the inherited output.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
