package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralVmInfoEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own. All its state, including the message, is held by
 * GeneralEventImpl, which is why message is passed up.
 */
public class GeneralVmInfoEventImpl extends GeneralVmInfoEvent {

   /**
    * Fixed stream version. Changing it makes instances serialized before the change fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default until it is set through the setters.
    */
   public GeneralVmInfoEventImpl() {
   }

   /**
    * All-args constructor
    */
   public GeneralVmInfoEventImpl(int key, int chainId,
                                 Calendar createdTime, String userName,
                                 DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm,
                                 DatastoreEventArgument ds,
                                 NetworkEventArgument net,
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, String message) {
      // Argument order must match the superclass constructor exactly; several neighbouring
      // parameters are Strings, so a swap still compiles.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.GeneralVmInfoEventImpl");
      buf.append(":\n");
      // With no own fields, the output has an empty line between the header and the inherited
      // part.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
