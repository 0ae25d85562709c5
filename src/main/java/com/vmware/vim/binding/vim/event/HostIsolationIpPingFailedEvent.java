/*
 * Adds one string, isolationIp, to what HostDasEvent holds. The thirteen-argument constructor
 * passes only the inherited values up, while the fourteen-argument form also sets isolationIp.
 * Otherwise the no-argument constructor plus setIsolationIp fill it in. toString prints
 * isolationIp before the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Event under HostDasEvent carrying one isolationIp string. Both the type and the property are
 * tagged version2.
 */
@versionClass(version2.class)
@wsdlName("HostIsolationIpPingFailedEvent")
@data
@propertyOrder("isolationIp")
public class HostIsolationIpPingFailedEvent extends HostDasEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Public, so code can write it directly without the setter; null is allowed.
    */
   public String isolationIp;

   /**
    * Leaves isolationIp null until it is set.
    */
   public HostIsolationIpPingFailedEvent() {
   }

   // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
   public HostIsolationIpPingFailedEvent(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * The first thirteen arguments go to HostDasEvent in the same order as the shorter constructor;
    * only isolationIp is extra.
    */
   public HostIsolationIpPingFailedEvent(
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
         final String changeTag,
         final String isolationIp) {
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
      // Stored as given, with no format check.
      this.isolationIp = isolationIp;
   }

   @versionClass(version2.class)
   public String getIsolationIp() { return this.isolationIp; }

   /**
    * Replaces the value without a check, so passing null clears it.
    */
   @versionClass(version2.class)
   public void setIsolationIp(final String isolationIp) { this.isolationIp = isolationIp; }

   @Override
   public String toString() {
      // Capacity 40 for its one own field; the builder grows beyond that as needed.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.HostIsolationIpPingFailedEvent").append(":\n");
      objString.append("isolationIp = ").append(this.isolationIp).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
