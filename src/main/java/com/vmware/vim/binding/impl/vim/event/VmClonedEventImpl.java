/*
 * Event object that adds one VmEventArgument, sourceVm, to the fourteen values its parent event
 * takes. The full constructor passes those values to the parent first and then stores sourceVm.
 * The no-argument constructor leaves sourceVm null until setSourceVm is called. toString prints
 * sourceVm and then the parent's text after an "inherited from " label.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmClonedEventImpl extends com.vmware.vim.binding.vim.event.VmClonedEvent {
   /**
    * Java serialization uses this as the class version, so changing it makes previously written
    * streams unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Kept as the same reference passed in, with no copy and no null check.
    */
   private com.vmware.vim.binding.vim.event.VmEventArgument _sourceVm;

   public
   VmClonedEventImpl() {
   }

   public
   VmClonedEventImpl(final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument network,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final boolean vm2,
      final com.vmware.vim.binding.vim.event.VmEventArgument sourceVm) {
      // The order must match the parent constructor's parameters, because same-typed neighbors
      // such as key and chainId would compile even if swapped.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            datastore,
            network,
            dvs,
            fullFormattedMessage,
            changeTag,
            vm2);
      this._sourceVm = sourceVm;
   }

   public
   com.vmware.vim.binding.vim.event.VmEventArgument getSourceVm() {
      return this._sourceVm;
   }

   public
   void setSourceVm(final com.vmware.vim.binding.vim.event.VmEventArgument sourceVm) {
      this._sourceVm = sourceVm;
   }

   public
   String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmClonedEventImpl");
      sb.append(":\n");
      sb.append("sourceVm = ");
      if(this._sourceVm == null) {
         sb.append("null");
      }
      else {
         // Prints the class name and the hex hashCode instead of the argument's contents, so a
         // hashCode of 10 prints as "@a".
         sb.append(this._sourceVm.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._sourceVm.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // The parent's text follows this class's single field, so the output reads from this
      // subclass down to its parent.
      sb.append(super.toString());
      return sb.toString();
   }
}
