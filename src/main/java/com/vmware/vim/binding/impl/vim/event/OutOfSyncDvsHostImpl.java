/*
 * Holds an event value that carries an array of DvsOutOfSyncHostArgument entries on top of the
 * fields the OutOfSyncDvsHost superclass takes. The full constructor hands the thirteen shared
 * event arguments to that superclass and keeps only the array here. The no-argument constructor
 * leaves the array null until setHostOutOfSync runs. toString prints this class's field first and
 * then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.OutOfSyncDvsHost;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class OutOfSyncDvsHostImpl extends OutOfSyncDvsHost {
   
   /**
    * Fixed serial version; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   private DvsOutOfSyncHostArgument[] hostOutOfSync;

   public OutOfSyncDvsHostImpl() {
      super();
   }

   public OutOfSyncDvsHostImpl(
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
      DvsOutOfSyncHostArgument[] hostOutOfSync) {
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
      this.hostOutOfSync = hostOutOfSync;
   }

   /**
    * Returns the stored array reference itself, not a copy, so a caller who writes into its
    * elements changes this event too.
    */
   public DvsOutOfSyncHostArgument[] getHostOutOfSync() {
      return this.hostOutOfSync;
   }

   public void setHostOutOfSync(DvsOutOfSyncHostArgument[] hostOutOfSync) {
      this.hostOutOfSync = hostOutOfSync;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder( 40 ); 
      objString.append( "com.vmware.vim.binding.impl.vim.event.OutOfSyncDvsHostImpl" );
      objString.append( ":\n" );
      objString.append( "hostOutOfSync = " );
      // Appending an array goes through String.valueOf, so this prints the array's type name, @
      // and a hex hash rather than its elements; a null array prints as null.
      objString.append( this.hostOutOfSync );
      objString.append( "\ninherited from ");
      objString.append( super.toString() ); 
      return objString.toString(); 
   }

}
