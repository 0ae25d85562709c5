/*
 * Event value object that adds a DatastoreEventArgument named datastore to the inherited event
 * fields. The full constructor receives two datastore arguments: ds goes to the superclass with
 * the other shared values, while datastore is stored here. The two are held independently, so
 * setDatastore changes only the field kept in this class. toString prints datastore by class name
 * and hash, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LocalDatastoreCreatedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.LocalDatastoreCreatedEvent
 */
public class LocalDatastoreCreatedEventImpl extends LocalDatastoreCreatedEvent
{
   private static final long serialVersionUID = 1L;
   private DatastoreEventArgument datastore;

   public LocalDatastoreCreatedEventImpl()
   {
      // datastore stays null here, which toString reports as null.
      super();
   }

   public LocalDatastoreCreatedEventImpl(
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
      DatastoreEventArgument datastore)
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
         changeTag);

      this.datastore = datastore;
   }

   /**
    * Returns the stored reference itself, so changes made to the returned object are shared with
    * this event.
    */
   public DatastoreEventArgument getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(DatastoreEventArgument datastore)
   {
      this.datastore = datastore;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.LocalDatastoreCreatedEventImpl" );
      objString.append(":\n");

      objString.append( "datastore = ");
      // The guard is needed because calling getClass on a null datastore would throw
      // NullPointerException.
      if( this.datastore == null ) {
         objString.append( "null" );
      }
      else {
         objString.append( this.datastore.getClass().getName() );
         objString.append( "@" );
         // The hash is shown in hex; for example, a hashCode of 4096 gives @1000.
         objString.append( Integer.toHexString( this.datastore.hashCode() ) );
      }

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
