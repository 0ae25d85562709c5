/*
 * Extends a virtual machine disk failure event with the name of the failed disk and the exception
 * that caused the failure. The long constructor forwards the fourteen shared event values to the
 * parent and keeps disk and reason here. The empty constructor leaves both null until the setters
 * fill them. toString prints both fields and then the parent's text under an inherited-from line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDiskFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class VmDiskFailedEventImpl
  extends
    VmDiskFailedEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * Both fields are stored as given, with no copying or null check, and reason is kept as an
    * exception object rather than a message.
    */
   private String disk;
   private Exception reason;

   public
   VmDiskFailedEventImpl()
   {
   }

   public
   VmDiskFailedEventImpl(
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
      final String disk,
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
      this.disk = disk;
      this.reason = reason;
   }

   public String
   getDisk()
   {
      return disk;
   }

   public void
   setDisk( final String disk )
   {
      this.disk = disk;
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
      // The capacity is only a starting size; the builder grows if the disk name or the parent's
      // text is longer.
      StringBuilder objString = new StringBuilder( 80 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmDiskFailedEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "disk = " );
      // Appended directly, so a null disk prints as null and a non-null one shows its full text,
      // unlike reason below, which shows only a class-and-hash tag.
      objString.append( disk );
      // A comma and a newline separate the fields; the last field before the inherited part gets
      // only a newline.
      objString.append( ',' );
      objString.append( NEW_LINE );
      objString.append( "reason = " );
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
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
