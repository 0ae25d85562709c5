/*
 * Marks a deprecated host event type that adds no fields of its own. Its thirteen-argument
 * constructor hands every value straight to HostEvent, and toString prints the class name before
 * the text HostEvent produces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostGetShortNameFailedEvent")
@Deprecated
@data
public class HostGetShortNameFailedEvent extends HostEvent {

   /**
    * Fixed at 1L, so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;

   public HostGetShortNameFailedEvent() {
   }

   public HostGetShortNameFailedEvent(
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
      // A zero capacity is legal; the builder enlarges itself on the first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.event.HostGetShortNameFailedEvent").append(":\n");
      // This leading newline comes right after the colon and newline above. Since no fields of
      // this class are listed between them, the output has an empty line there.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
