/*
 * Defines a HostEvent subtype that holds no data of its own, so what sets it apart is its type and
 * wire name. Construction forwards all thirteen values to HostEvent, and toString wraps the
 * parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version7.class)
@wsdlName("HostInAuditModeEvent")
@data
public class HostInAuditModeEvent extends HostEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at the value HostEvent's no-argument constructor gives it.
    */
   public HostInAuditModeEvent() {
   }

   public HostInAuditModeEvent(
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
      // The argument order must match HostEvent's constructor exactly. Several neighbours share a
      // type, such as userName and fullFormattedMessage, both String, so a swap would still
      // compile.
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
      objString.append("com.vmware.vim.binding.vim.event.HostInAuditModeEvent").append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
