/*
 * Extends a failed virtual machine relayout event with the exception that caused the failure. The
 * long constructor passes the fourteen shared event values to the parent unchanged and keeps only
 * reason. The empty constructor leaves reason null until setReason is called, and getReason
 * returns the same object that was stored. toString prints reason and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedRelayoutEvent;

import java.util.Calendar;

public
class VmFailedRelayoutEventImpl
  extends
    VmFailedRelayoutEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * Held as the exception object itself, so callers can read its type, message and cause; null is
    * allowed.
    */
   private Exception reason;

   public
   VmFailedRelayoutEventImpl()
   {
   }

   public
   VmFailedRelayoutEventImpl(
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
      final boolean template,
      final Exception reason )
   {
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
      this.reason = reason;
   }

   public Exception
   getReason()
   {
      return reason;
   }

   public void
   setReason( final Exception reason )
   {
      this.reason = reason;
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      StringBuilder objString = new StringBuilder( 40 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmFailedRelayoutEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "reason = " );
      // A null reason prints as null; otherwise only the exception class and hex hash show, not
      // its message, so a hash of 4096 prints as @1000.
      if( reason == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( reason.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( reason.hashCode() ) );
      }
      // The parent's text follows under an inherited-from line, so its fields appear after reason.
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
