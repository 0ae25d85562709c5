/*
 * Holds a virtual machine rename event: the old and new names, on top of the event fields kept by
 * the superclass. The full constructor passes the shared fields up and stores the two names, while
 * the no-argument constructor leaves them to the setters. toString prints the two names before the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAutoRenameEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class VmAutoRenameEventImpl
   extends VmAutoRenameEvent
{

   /**
    * Fixed id for Java serialization; changing it stops earlier serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   private String oldName;
   private String newName;

   /**
    * Both names stay null until the setters run.
    */
   public VmAutoRenameEventImpl() {
   }

   public VmAutoRenameEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, String oldName, String newName)
   {
      // Every argument except the two names goes to the superclass in the order given.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.oldName = oldName;
      this.newName = newName;
   }

   @Override
   public String getOldName() {
      return oldName;
   }

   @Override
   public void setOldName(String oldName) {
      this.oldName = oldName;
   }

   @Override
   public String getNewName() {
      return newName;
   }

   @Override
   public void setNewName(String newName) {
      this.newName = newName;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows as needed.
      final StringBuilder result = new StringBuilder( 80 );
      result.append( "com.vmware.vim.binding.impl.vim.event.VmAutoRenameEventImpl" );
      result.append( ":\n" );
      result.append( "oldName = " );
      // A null name is appended as the text "null".
      result.append(oldName);
      result.append( ",\n" );
      result.append( "newName = " );
      result.append(newName);
      result.append("\ninherited from ");
      // The superclass fields are printed last, after the "inherited from" label.
      result.append(super.toString());
      return result.toString();
   }

}
