/*
 * Extends VmResourcePoolMovedEvent with two ResourcePoolEventArgument values, oldParent and
 * newParent. They are set through the long constructor or the setters and returned unchanged by
 * the getters. The fourteen shared parameters are passed to the superclass constructor in its
 * order. toString prints both parents as null or class@hash and then the superclass string.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourcePoolMovedEvent;

import java.util.Calendar;

public
class VmResourcePoolMovedEventImpl
   extends VmResourcePoolMovedEvent {

   /**
    * A fixed UID keeps the serialized form bound to this value rather than to one computed from
    * the fields.
    */
   private static final long serialVersionUID = 1L;

   private ResourcePoolEventArgument oldParent;

   private ResourcePoolEventArgument newParent;

   /**
    * oldParent and newParent stay null until set.
    */
   public
   VmResourcePoolMovedEventImpl() {
      super();
   }

   public
   VmResourcePoolMovedEventImpl(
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
      final ResourcePoolEventArgument oldParent,
      final ResourcePoolEventArgument newParent) {
      // The superclass parameter order must be kept; neighbours of the same type, such as key and
      // chainId, would swap without a compile error.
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
      // No check that the two parents differ or are non-null; the same reference can be stored in
      // both.
      this.oldParent = oldParent;
      this.newParent = newParent;
   }


   public
   ResourcePoolEventArgument getOldParent() {
      return this.oldParent;
   }


   /**
    * Replaces the reference as given; null is accepted and clears it.
    */
   public
   void setOldParent(final ResourcePoolEventArgument oldParent) {
      this.oldParent = oldParent;
   }


   public
   ResourcePoolEventArgument getNewParent() {
      return this.newParent;
   }


   public
   void setNewParent(final ResourcePoolEventArgument newParent) {
      this.newParent = newParent;
   }


   /**
    * The result looks like "...VmResourcePoolMovedEventImpl:\noldParent = null,\nnewParent =
    * <class>@<hex>\ninherited from ..." with the superclass text last.
    */
   @Override
   public
   String toString() {
      final StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.VmResourcePoolMovedEventImpl");
      result.append(":\n");
      result.append("oldParent = ");
      if (this.oldParent == null) {
         result.append("null");
      } else {
         // Class name plus hex hash avoids expanding the argument; a hashCode of 31 prints as
         // "1f", and negative values print as eight hex digits.
         result.append(this.oldParent.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.oldParent.hashCode()));
      }
      result.append(",\n");
      result.append("newParent = ");
      if (this.newParent == null) {
         result.append("null");
      } else {
         result.append(this.newParent.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.newParent.hashCode()));
      }
      // No comma follows newParent; the superclass output starts on a new line.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
