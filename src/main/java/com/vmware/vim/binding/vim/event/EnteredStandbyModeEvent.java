/*
 * Host event subclass that adds no fields of its own: its constructors hand every value to
 * HostEvent, and its text form wraps the HostEvent text under its own class name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("EnteredStandbyModeEvent")
@data
public class EnteredStandbyModeEvent extends HostEvent {
   /** Serial Version UID */
   private static final long serialVersionUID = 1L;

   public EnteredStandbyModeEvent() {
   }

   /**
    * Passes all thirteen arguments, in order, straight to the HostEvent constructor; nothing is
    * checked or stored here.
    */
   public EnteredStandbyModeEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append(EnteredStandbyModeEvent.class.getName()).append(":\n");
      // With the newline after the colon, this leading newline leaves one blank line before the
      // inherited text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
