/*
 * Event data object for a distributed-switch health status change that adds no fields of its own.
 * Its constructor forwards the thirteen common event fields plus a switch UUID string and a
 * HostMember.HealthCheckResult to DvsHealthStatusChangeEvent, and toString sets the superclass
 * text under this class's fully qualified name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that the MTU check between the vSphere
 * distributed switch and the physical switch discovered
 * uplink ports are blocked.
 */
@versionClass(version8.class)
@wsdlName("UplinkPortMtuNotSupportEvent")
@data
public class UplinkPortMtuNotSupportEvent extends DvsHealthStatusChangeEvent {

   /**
    * Fixed serialization identifier; streams written with another value are not read back into
    * this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves switchUuid, healthResult and the common fields at their defaults.
    */
   public UplinkPortMtuNotSupportEvent() {
   }

   public UplinkPortMtuNotSupportEvent(int key, int chainId,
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
      // fullFormattedMessage, changeTag and switchUuid are three adjacent Strings, so a call that
      // swaps them compiles but stores them in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
            switchUuid, healthResult);
   }


   public String toString() {
      // Starting capacity 0; the builder grows as the appends need.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.UplinkPortMtuNotSupportEvent").append(":\n");
      // Output is the class name and a colon, then an empty line, then "inherited from" followed
      // by the superclass text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
