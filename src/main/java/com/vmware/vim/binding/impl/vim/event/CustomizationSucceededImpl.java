package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSucceeded;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event with no fields of its own; all state lives in CustomizationEventImpl, so toString prints
 * only the class name before the inherited part.
 */
@SuppressWarnings("all")
public class CustomizationSucceededImpl
   extends CustomizationSucceeded {
   /**
    * Kept fixed so that instances serialized earlier still deserialize; changing it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public CustomizationSucceededImpl() {
   }

   public CustomizationSucceededImpl(int key, int chainId, Calendar createdTime,
                                     String userName,
                                     DatacenterEventArgument datacenter,
                                     ComputeResourceEventArgument computeResource,
                                     HostEventArgument host, VmEventArgument vm,
                                     DatastoreEventArgument ds,
                                     NetworkEventArgument net,
                                     DvsEventArgument dvs,
                                     String fullFormattedMessage,
                                     String changeTag, boolean template,
                                     String logLocation) {
      // Arguments are passed in the superclass's order. Several are Strings, so swapping two would
      // still compile but store values in the wrong fields.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag, template, logLocation);
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomizationSucceededImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
