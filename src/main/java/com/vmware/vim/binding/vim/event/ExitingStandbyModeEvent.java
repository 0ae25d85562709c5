/*
 * Defines a host event that keeps all of its state in HostEvent and adds none. The empty and full
 * constructors both defer to the superclass, and toString labels the inherited text with this
 * class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records when the host is exiting standby mode.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ExitingStandbyModeEvent")
@data
public class ExitingStandbyModeEvent extends HostEvent {
   /**
    * Fixed serialization version; a different value makes earlier serialized instances unreadable
    * by this class.
    */
   private static final long serialVersionUID = 1L;

   public ExitingStandbyModeEvent() {
   }

   public ExitingStandbyModeEvent(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag
   ) {
      // Every argument is forwarded in the superclass's parameter order; same-typed neighbours
      // like key and chainId must not be reordered, since the compiler cannot catch it.
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag
      );
   }

   public String toString() {
      // The builder begins with zero capacity and expands; the result is the name, a colon, a
      // blank line, and the inherited description.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.ExitingStandbyModeEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
