/*
 * Event data object for a distributed-switch health status change that holds no state of its own.
 * The constructor forwards thirteen common event fields plus a switch UUID and a
 * HostMember.HealthCheckResult to DvsHealthStatusChangeEvent in one fixed order, and toString
 * prints this class's fully qualified name, a blank line, then the superclass text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that the VLAN trunking check between the vSphere
 * distributed switch and the physical switch discovered that all the VLANs
 * that the  vSphere distributed switch has been configured have not been
 * trunked on the uplink port.
 */
@versionClass(version8.class)
@wsdlName("UplinkPortVlanUntrunkedEvent")
@data
public class UplinkPortVlanUntrunkedEvent extends DvsHealthStatusChangeEvent {

   /**
    * Fixed serialization identifier; changing it makes streams written with 1L unreadable as this
    * class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited fields at their default values.
    */
   public UplinkPortVlanUntrunkedEvent() {
   }

   public UplinkPortVlanUntrunkedEvent(int key, int chainId,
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
                                           String changeTag,
                                           String switchUuid,
                                           HostMember.HealthCheckResult healthResult) {
      // Arguments go to DvsHealthStatusChangeEvent in declaration order; key and chainId are both
      // int and three Strings sit side by side, so misordered calls compile without error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
            switchUuid, healthResult);
   }


   public String toString() {
      // Capacity 0 is only an initial size; the buffer grows with each append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.UplinkPortVlanUntrunkedEvent").append(":\n");
      // The header already ends in a newline, so this extra "\n" yields the blank line before
      // "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
