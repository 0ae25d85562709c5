package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpToShortNameFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no properties. All state comes from HostEventImpl, so this class only fixes the event type
 * and the label that toString prints.
 */
public class HostIpToShortNameFailedEventImpl extends HostIpToShortNameFailedEvent {

   /**
    * Kept at 1L so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public HostIpToShortNameFailedEventImpl()
   {
   }

   public HostIpToShortNameFailedEventImpl(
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
      // Must follow HostEventImpl's parameter order. The three String parameters can be swapped
      // without a compile error.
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
      // Capacity 0 is only a hint. The builder expands on the first append.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append( com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostIpToShortNameFailedEventImpl.class.getName());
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
