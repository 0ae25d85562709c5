/*
 * Declares an event type with no fields or behaviour beyond those inherited from VmEvent. Its
 * annotations give it the WSDL name VmEndRecordingEvent and link it to version5. Both constructors
 * only set up the inherited state. toString puts a class-name header in front of the superclass's
 * text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("VmEndRecordingEvent")
@versionClass(version5.class)
@data
public class VmEndRecordingEvent
   extends VmEvent
{
   /**
    * The UID is fixed because the class adds no serializable fields of its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at whatever VmEvent's no-argument constructor sets.
    */
   public VmEndRecordingEvent()
   {
   }

   public VmEndRecordingEvent(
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
      // Hands every argument to VmEvent unchanged and in the same order, with no checks here.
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
      // A capacity of 0 is only the starting size, and the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.vim.event.VmEndRecordingEvent");
      objString.append(":\n");

      // The header ends in ":\n" and this text starts with "\n", which leaves one blank line
      // before the VmEvent text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
