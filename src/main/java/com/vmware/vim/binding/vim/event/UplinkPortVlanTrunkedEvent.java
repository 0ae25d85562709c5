/*
 * Event data object for a distributed-switch health status change that carries nothing beyond its
 * superclass. The constructor passes the common event fields, a switch UUID and a
 * HostMember.HealthCheckResult straight to DvsHealthStatusChangeEvent, and toString puts this
 * class's fully qualified name above the superclass text.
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
 * distributed switch and the physical switch discovered trunked VLANs
 * on the uplink ports.
 */
@versionClass(version8.class)
@wsdlName("UplinkPortVlanTrunkedEvent")
@data
public class UplinkPortVlanTrunkedEvent extends DvsHealthStatusChangeEvent {

   /**
    * Serialization identifier; altering it breaks reading of streams written with 1L.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Fields remain at their defaults until assigned elsewhere.
    */
   public UplinkPortVlanTrunkedEvent() {
   }

   public UplinkPortVlanTrunkedEvent(int key, int chainId,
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
      // Fifteen arguments forwarded unchanged; the last two, switchUuid and healthResult, follow
      // changeTag, and swapping the adjacent String parameters would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
            switchUuid, healthResult);
   }


   public String toString() {
      // Zero starting capacity; the builder resizes on demand.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.UplinkPortVlanTrunkedEvent").append(":\n");
      // Produces the class-name line, an empty line, then "inherited from" with the superclass
      // text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
