/*
 * Declares a second VmEvent subtype, shaped like the recording one but with the WSDL name
 * VmEndReplayingEvent and the same version5 link. It holds no state of its own. Its constructors
 * fill only inherited fields, and toString wraps the superclass's output under this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmEndReplayingEvent")
@versionClass(version5.class)
@data
public class VmEndReplayingEvent
   extends VmEvent
{
   /**
    * Stays fixed because every serialized field lives in VmEvent.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Gives an instance whose inherited fields keep VmEvent's defaults until they are set.
    */
   public VmEndReplayingEvent()
   {
   }

   public VmEndReplayingEvent(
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
      String changeTag,
      boolean template)
   {
      // Passes the fourteen arguments straight to the superclass, so the argument order must match
      // VmEvent's constructor.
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
         changeTag,
         template);
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.vim.event.VmEndReplayingEvent");
      objString.append(":\n");

      // The output reads as this class name and ":", a blank line, then "inherited from " followed
      // by VmEvent's own description.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
