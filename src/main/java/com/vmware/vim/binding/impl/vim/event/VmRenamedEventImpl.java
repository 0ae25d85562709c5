/*
 * Extends VmRenamedEvent with two strings, oldName and newName, set through the long constructor
 * or the setters. The fourteen shared parameters go to the superclass in its own order. toString
 * prints both names as they are, then the superclass string.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRenamedEvent;

import java.util.Calendar;

public
class VmRenamedEventImpl
   extends VmRenamedEvent {

   /**
    * A fixed UID keeps serialized instances readable when the class shape changes.
    */
   private static final long serialVersionUID = 1L;

   private String oldName;

   private String newName;

   /**
    * Both names stay null until the setters fill them.
    */
   public
   VmRenamedEventImpl() {
      super();
   }

   public
   VmRenamedEventImpl(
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
      final String oldName,
      final String newName) {
      // Must keep the superclass parameter order; a swapped pair of String or int arguments would
      // compile silently.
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
         template);
      // No check that the two names differ or are non-null; equal or empty names are stored as
      // given.
      this.oldName = oldName;
      this.newName = newName;
   }


   public
   String getOldName() {
      return this.oldName;
   }


   public
   void setOldName(final String oldName) {
      this.oldName = oldName;
   }


   public
   String getNewName() {
      return this.newName;
   }


   public
   void setNewName(final String newName) {
      this.newName = newName;
   }


   /**
    * The names are appended raw, without quotes. A null name prints as "null", and an empty one
    * leaves nothing after "oldName = ".
    */
   @Override
   public
   String toString() {
      // 80 is only an initial size; long names make the builder grow.
      final StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRenamedEventImpl");
      result.append(":\n");
      result.append("oldName = ");
      result.append(this.oldName);
      result.append(",\n");
      result.append("newName = ");
      result.append(this.newName);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
