/*
 * Holds the old and new name of a renamed datastore on top of the fields of the
 * DatastoreRenamedEvent base type. The full constructor passes every shared event field to the
 * base constructor and then stores the two names. The no-argument constructor leaves both names
 * null until the setters fill them. toString prints the two names and then the base type's own
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRenamedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Original name DatastoreRenamedEvent
 **/
public class DatastoreRenamedEventImpl extends DatastoreRenamedEvent
{
   private static final long serialVersionUID = 1L;

   /**
    * This is the name before the rename. It is not checked, so it may be null or equal to newName.
    */
   private String oldName;

   private String newName;

   public DatastoreRenamedEventImpl() {
   }

   public DatastoreRenamedEventImpl(final int key, final int chainId,
         final Calendar createdTime, final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host, final VmEventArgument vm,
         final DatastoreEventArgument eventDatastore,
         final NetworkEventArgument network, final DvsEventArgument dvs,
         final String fullFormattedMessage, final String changeTag,
         final DatastoreEventArgument datastore, final String oldName,
         final String newName) {
      // Both eventDatastore and datastore are passed up, in this order, because the base
      // constructor takes them as separate arguments.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, eventDatastore, network, dvs, fullFormattedMessage,
            changeTag, datastore);

      this.oldName = oldName;
      this.newName = newName;
   }

   public String getOldName() {
      return this.oldName;
   }

   public void setOldName(final String oldName) {
      this.oldName = oldName;
   }

   public String getNewName() {
      return this.newName;
   }

   public void setNewName(final String newName) {
      this.newName = newName;
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity, and the builder grows when the names and inherited text
      // are longer.
      StringBuilder sb =
         new StringBuilder(
               80);
      sb.append("com.vmware.vim.binding.impl.vim.event.DatastoreRenamedEventImpl");
      sb.append(":\n");
      sb.append("oldName = ");
      // A null name is written as the text "null".
      sb.append(this.oldName);
      sb.append(",\n");
      sb.append("newName = ");
      sb.append(this.newName);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
