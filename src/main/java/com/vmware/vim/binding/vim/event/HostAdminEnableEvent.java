/*
 * Defines a host event type that adds no fields of its own: both constructors hand everything to
 * HostEvent, and toString puts this class's fully qualified name in front of the superclass text.
 * The annotations give it the WSDL name HostAdminEnableEvent, tie it to version2, and mark it as
 * data.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostAdminEnableEvent")
@data
public class HostAdminEnableEvent extends
			HostEvent {
   /**
    * A fixed value keeps the serialization identifier from depending on a compiler-computed
    * default.
    */
   private static final long serialVersionUID = 1;


   public HostAdminEnableEvent()
   {
   }

   public HostAdminEnableEvent(
         int key,
         int chainId,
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
         String changeTag )
   {
      // Arguments go to the superclass in the order received; this class stores nothing itself.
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
            changeTag
      );

   }

   /**
    * Returns a string representation of this HostAdminEnableEvent.
    */
   public String toString() {
      // An initial capacity of 0 is legal, and the builder grows as the appends need.
      final StringBuilder objString = new StringBuilder( 0 );
      objString.append( "com.vmware.vim.binding.vim.event.HostAdminEnableEvent" );
      objString.append( ":\n" );
      // With the preceding ":\n", this gives "Name:", a blank line, then "inherited from "
      // followed by the superclass text.
      objString.append( "\ninherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }
}
