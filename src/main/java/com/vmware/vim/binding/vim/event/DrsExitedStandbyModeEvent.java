/*
 * Provides a separate type over ExitedStandbyModeEvent that stores nothing of its own; both
 * constructors defer to the parent and toString prefixes the parent's output with this class's
 * name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records that DPM has successfully brought a host out of standby mode.
 */
@versionClass(version2.class)
@wsdlName("DrsExitedStandbyModeEvent")
@data
public class DrsExitedStandbyModeEvent extends ExitedStandbyModeEvent {
   /**
    * Fixed serialization version; a mismatch makes Java refuse to read the stream.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fields get whatever the parent's no-argument constructor sets.
    */
   public DrsExitedStandbyModeEvent() {
   }

   public DrsExitedStandbyModeEvent(int key, int chainId, java.util.Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // Forwards the thirteen arguments unchanged and in order; this class adds no storage.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * @see java.lang.Object#toString
    */
   public String toString() {
      // Produces "name:\n\ninherited from " plus super.toString(), so one blank line separates the
      // header from the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DrsExitedStandbyModeEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
