package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDiscoveredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event with no fields of its own. All state is held by VmEventImpl and its parents.
 */
public
class VmDiscoveredEventImpl
  extends VmDiscoveredEvent
{
   /**
    * Keep this fixed so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public
   VmDiscoveredEventImpl()
   {
   }

   public
   VmDiscoveredEventImpl(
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
      final boolean template )
   {
      // Passes every argument through unchanged and in the same order.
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
         template );
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      // Capacity 0 only sizes the first buffer. The builder grows as text is appended.
      StringBuilder objString = new StringBuilder( 0 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmDiscoveredEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      // The second newline takes the place of a field list, leaving a blank line before the
      // inherited part.
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
