/*
 * Defines a deprecated HostEvent subtype with no fields of its own. Its thirteen-argument
 * constructor forwards every value to HostEvent in the order that constructor declares, and
 * toString prints this class name before the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostIpToShortNameFailedEvent")
@Deprecated
@data
public class HostIpToShortNameFailedEvent extends HostEvent {

   /**
    * Stays 1L while the serialized form is unchanged. This class declares no instance fields, so
    * only state from its superclasses is written.
    */
   private static final long serialVersionUID = 1L;

   public HostIpToShortNameFailedEvent() {
   }

   public HostIpToShortNameFailedEvent(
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
      // Starts empty; the class name and then the parent's text are appended, giving the class
      // name first.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.HostIpToShortNameFailedEvent").append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
