/*
 * Defines an event type that extends Event directly rather than HostEvent, yet takes the same
 * thirteen constructor values and forwards them unchanged. It adds no state, and toString puts
 * this class name before the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version5.class)
@wsdlName("HostInventoryUnreadableEvent")
@data
public class HostInventoryUnreadableEvent extends Event {

   private static final long serialVersionUID = 1L;

   public HostInventoryUnreadableEvent() {
   }

   public HostInventoryUnreadableEvent(
         final int key,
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
         final String changeTag) {
      // No argument is checked here; every value, null included, reaches Event unchanged.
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
         changeTag);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.HostInventoryUnreadableEvent").append(":\n");
      // Event's own text follows after an empty line, since no fields of this class are printed.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
