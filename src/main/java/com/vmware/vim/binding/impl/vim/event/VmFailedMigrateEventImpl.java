/*
 * Extends a failed virtual machine migration event with the intended destination host, datacenter
 * and datastore plus the exception that caused the failure. The long constructor forwards the
 * fourteen shared event values to the parent and stores the four extras here; the empty
 * constructor leaves all four null. Each extra has its own getter and setter, which store and
 * return the reference exactly as passed. toString prints the four extras in field order, each as
 * a class-and-hash tag or null, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedMigrateEvent;

import java.util.Calendar;

public
class VmFailedMigrateEventImpl
  extends
    VmFailedMigrateEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * All four may be null independently; nothing ties them together, so a destination host can be
    * set without a datacenter or datastore.
    */
   private HostEventArgument destHost;
   private Exception reason;
   private DatacenterEventArgument destDatacenter;
   private DatastoreEventArgument destDatastore;

   public
   VmFailedMigrateEventImpl()
   {
   }

   public
   VmFailedMigrateEventImpl(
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
      final HostEventArgument destHost,
      final Exception reason,
      final DatacenterEventArgument destDatacenter,
      final DatastoreEventArgument destDatastore )
   {
      // Order matters here: ds goes to the parent while destDatastore is kept below, and both
      // share a type, as do host and destHost and datacenter and destDatacenter, so swapping any
      // pair would compile silently.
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
      this.destHost = destHost;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   public HostEventArgument
   getDestHost()
   {
      return destHost;
   }

   public void
   setDestHost( final HostEventArgument destHost )
   {
      this.destHost = destHost;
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

   public DatacenterEventArgument
   getDestDatacenter()
   {
      return destDatacenter;
   }

   public void
   setDestDatacenter( final DatacenterEventArgument destDatacenter )
   {
      this.destDatacenter = destDatacenter;
   }

   public DatastoreEventArgument
   getDestDatastore()
   {
      return destDatastore;
   }

   public void
   setDestDatastore( final DatastoreEventArgument destDatastore )
   {
      this.destDatastore = destDatastore;
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      // Sized for four fields; the builder grows past 160 characters when needed.
      StringBuilder objString = new StringBuilder( 160 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmFailedMigrateEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "destHost = " );
      // Each object field follows the same pattern: null prints as null, otherwise the class name,
      // an @ and Integer.toHexString of the hash code, so a hash of -1 shows as ffffffff.
      if( destHost == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( destHost.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( destHost.hashCode() ) );
      }
      // A comma and a newline separate the four fields; after destDatastore only a newline comes
      // before the inherited part.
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
      objString.append( ',' );
      objString.append( NEW_LINE );
      objString.append( "destDatacenter = " );
      if( destDatacenter == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( destDatacenter.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( destDatacenter.hashCode() ) );
      }
      objString.append( ',' );
      objString.append( NEW_LINE );
      objString.append( "destDatastore = " );
      if( destDatastore == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( destDatastore.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( destDatastore.hashCode() ) );
      }
      // For example, with all four extras null the text reads the class name and colon, then
      // destHost = null, reason = null, destDatacenter = null and destDatastore = null on separate
      // lines, then the inherited part.
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
