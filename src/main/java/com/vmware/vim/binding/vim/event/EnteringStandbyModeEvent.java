/*
 * Host event subclass with no extra state, so either constructor yields an object whose data lives
 * wholly in HostEvent; toString prefixes that data with this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("EnteringStandbyModeEvent")
@data
public class EnteringStandbyModeEvent extends HostEvent {
   /** Serial Version UID */
   private static final long serialVersionUID = 1L;

   public EnteringStandbyModeEvent() {
   }

   /**
    * Forwards every argument unchanged and in the same order to HostEvent; null values are handed
    * on as given.
    */
   public EnteringStandbyModeEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // The capacity of 0 only sets the starting buffer size, which grows as the name, the label
      // and the inherited text are appended.
      objString.append(EnteringStandbyModeEvent.class.getName()).append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
