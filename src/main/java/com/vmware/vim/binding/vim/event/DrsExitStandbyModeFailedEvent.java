/*
 * Distinguishes a failure event by type alone: it extends ExitStandbyModeFailedEvent with no new
 * fields, forwarding every constructor argument unchanged and printing this class's name ahead of
 * the parent's description in toString.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records a standby failure in DPM at a host. DPM could not bring a certain host out of standby.
 */
@versionClass(version5.class)
@wsdlName("DrsExitStandbyModeFailedEvent")
@data
public class DrsExitStandbyModeFailedEvent extends ExitStandbyModeFailedEvent {
   /**
    * Constant stream version; changing it breaks deserialization of instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the parent's no-argument constructor.
    */
   public DrsExitStandbyModeFailedEvent() {
   }

   public DrsExitStandbyModeFailedEvent(int key, int chainId, java.util.Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // Hands all thirteen values to the parent in the same order, so any rule on null or
      // out-of-range input is the parent's.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * @see java.lang.Object#toString
    */
   public String toString() {
      // Zero initial capacity; appends grow the buffer. Output is the class name, ":\n", a blank
      // line, "inherited from ", then the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.DrsExitStandbyModeFailedEvent");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
