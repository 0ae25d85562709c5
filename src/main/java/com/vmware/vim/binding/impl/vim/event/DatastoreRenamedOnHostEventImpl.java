/*
 * Holds the old and new name of a datastore renamed on a host, on top of the
 * DatastoreRenamedOnHostEvent base type. The full constructor hands the shared event fields to the
 * base constructor and then stores the two names. The no-argument constructor leaves them null for
 * the setters to fill. toString lists both names before the base type's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreRenamedOnHostEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Original name DatastoreRenamedOnHostEvent
 **/
public class DatastoreRenamedOnHostEventImpl extends DatastoreRenamedOnHostEvent
{
   private static final long serialVersionUID = 1L;

   private String oldName;

   private String newName;

   public DatastoreRenamedOnHostEventImpl() {
   }

   public DatastoreRenamedOnHostEventImpl(final int key, final int chainId,
         final Calendar createdTime, final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host, final VmEventArgument vm,
         final DatastoreEventArgument eventDatastore,
         final NetworkEventArgument network, final DvsEventArgument dvs,
         final String fullFormattedMessage, final String changeTag,
         final String oldName, final String newName) {
      // No separate datastore argument is passed here, so eventDatastore is the only datastore
      // value handed to the base constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, eventDatastore, network, dvs, fullFormattedMessage,
            changeTag);

      // Both names are stored as given, with no null or equality check.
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
      // 80 is a starting capacity only, and longer output makes the builder grow.
      StringBuilder sb =
         new StringBuilder(
               80);
      sb.append("com.vmware.vim.binding.impl.vim.event.DatastoreRenamedOnHostEventImpl");
      sb.append(":\n");
      sb.append("oldName = ");
      sb.append(this.oldName);
      sb.append(",\n");
      sb.append("newName = ");
      sb.append(this.newName);
      // The inherited text comes after this line break, so this type's two names always print
      // above the base fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
