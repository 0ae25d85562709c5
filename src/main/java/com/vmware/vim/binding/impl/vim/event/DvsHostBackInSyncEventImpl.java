/*
 * Holds an event that adds a second HostEventArgument, hostBackInSync, beside the host argument
 * that the DvsHostBackInSyncEvent parent keeps among its thirteen common values. The full
 * constructor forwards the common values and then stores hostBackInSync. The no-argument
 * constructor leaves it null for setHostBackInSync. toString shows hostBackInSync only by class
 * name and hash code and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostBackInSyncEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsHostBackInSyncEventImpl extends DvsHostBackInSyncEvent {

   private static final long serialVersionUID = 1L;

   private HostEventArgument hostBackInSync;

   public DvsHostBackInSyncEventImpl() { }

   public DvsHostBackInSyncEventImpl(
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
      HostEventArgument hostBackInSync)
   {
      // The general host argument goes to the parent while hostBackInSync stays here; both have
      // the same type, so swapping them compiles but mixes up the two hosts.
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

      // The value is stored as given, null included, with no check against the host argument.
      this.hostBackInSync = hostBackInSync;
   }

   public HostEventArgument getHostBackInSync() {
      return hostBackInSync;
   }

   public void setHostBackInSync(HostEventArgument hostBackInSync) {
      this.hostBackInSync = hostBackInSync;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHostBackInSyncEventImpl");
      objString.append(":\n");
      objString.append("hostBackInSync = ");
      // The null check keeps getClass from throwing; a null prints as the word null.
      if (hostBackInSync == null) {
         objString.append("null");
      } else {
         objString.append(hostBackInSync.getClass().getName());
         objString.append("@");
         // Only the class and hex hash code are printed, so the argument's details are not shown;
         // the parent's toString appended next supplies the common values.
         objString.append(Integer.toHexString(hostBackInSync.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
