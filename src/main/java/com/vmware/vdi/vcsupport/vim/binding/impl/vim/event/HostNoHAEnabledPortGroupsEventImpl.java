package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoHAEnabledPortGroupsEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no properties. All state is held by HostDasEventImpl, so this class only fixes the event
 * type and the label that toString prints.
 */
public class HostNoHAEnabledPortGroupsEventImpl extends HostNoHAEnabledPortGroupsEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public HostNoHAEnabledPortGroupsEventImpl()
   {
   }

   public HostNoHAEnabledPortGroupsEventImpl(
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
      String changeTag
   )
   {
      // Must follow HostDasEventImpl's parameter order. userName, fullFormattedMessage and
      // changeTag are all Strings, so a swap compiles silently.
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

   public String toString()
   {
      // Capacity 0 is only a sizing hint. The builder grows on the first append.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostNoHAEnabledPortGroupsEventImpl.class.getName());
      buffer.append( ":\n" );
      buffer.append( "\ninherited from ");
      buffer.append( super.toString());

      return buffer.toString();

   }

}

/**
* Local Variables:
* mode: java
* c-basic-offset: 3
* indent-tabs-mode: nil
* End:
*/
