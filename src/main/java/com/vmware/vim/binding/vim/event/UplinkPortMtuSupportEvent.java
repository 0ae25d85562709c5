/*
 * Event data object for a distributed-switch health status change that adds no fields of its own.
 * All fifteen constructor arguments, the common event fields followed by a switch UUID and a
 * HostMember.HealthCheckResult, go unchanged to DvsHealthStatusChangeEvent, and toString labels
 * the superclass text with this class's fully qualified name.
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
 * uplink ports have MTU allowed.
 */
@versionClass(version8.class)
@wsdlName("UplinkPortMtuSupportEvent")
@data
public class UplinkPortMtuSupportEvent extends DvsHealthStatusChangeEvent {

   /**
    * Serialization identifier held at 1L so earlier streams keep matching.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field stays at its default until set elsewhere.
    */
   public UplinkPortMtuSupportEvent() {
   }

   public UplinkPortMtuSupportEvent(int key, int chainId,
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
      // Order must match DvsHealthStatusChangeEvent's constructor exactly; healthResult is passed
      // as the same reference, not copied here.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
            switchUuid, healthResult);
   }


   public String toString() {
      // 0 is the initial capacity only; appends enlarge the buffer.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.UplinkPortMtuSupportEvent").append(":\n");
      // "\n" after the header's own newline gives a blank line between the class name and
      // "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
