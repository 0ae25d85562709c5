package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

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
 * The implementing class for vim.event.LocalDatastoreCreatedEvent.
 */
public class LocalDatastoreCreatedEventImpl extends LocalDatastoreCreatedEvent {

   private static final long serialVersionUID = 1L;

   private DatastoreEventArgument datastore;


   public LocalDatastoreCreatedEventImpl() {
   }
   
   /**
    * ds goes to HostEventImpl with the shared values, while datastore is kept in its own field
    * here. The two are separate arguments and may differ or both be null.
    */
   public LocalDatastoreCreatedEventImpl(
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
         final DatastoreEventArgument datastore
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, datastore, null);
      
      this.datastore = datastore;
   }

   /**
    * Get the datastore property of this LocalDatastoreCreatedEvent instance.
    *    
    * @return DatastoreEventArgument datastore
    */

   public DatastoreEventArgument getDatastore() {
      return datastore;
   }
        
   /**
    * Set the datastore property of this LocalDatastoreCreatedEvent instance.
    * 
    * @param datastore
    */

   public void setDatastore(final DatastoreEventArgument datastore) {
      // The argument is kept by reference, not copied; null is accepted.
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LocalDatastoreCreatedEventImpl");
      sb.append(":\n");

      sb.append("datastore = ");
      // datastore is printed in Object.toString form, so its own toString is never called. That
      // form is the class name, "@", then hashCode in hex; a hashCode of 4096 gives "...@1000".
      if(datastore == null) {
         sb.append("null");
      } else {
         sb.append(datastore.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(datastore.hashCode()));
      }
      sb.append("\n");

      // The ds passed to the constructor appears only in the superclass text that follows, not on
      // the "datastore = " line.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
