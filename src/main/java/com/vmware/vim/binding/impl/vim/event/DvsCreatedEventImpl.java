/*
 * Holds an event that adds a FolderEventArgument, parent, to the thirteen common event values kept
 * by the DvsCreatedEvent parent class. The full constructor forwards the common values and then
 * stores the folder. The no-argument constructor leaves the folder null. toString identifies the
 * folder only by class name and hash code, without printing its contents, and then appends the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsCreatedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsCreatedEventImpl extends DvsCreatedEvent {

   private static final long serialVersionUID = 1L;

   private FolderEventArgument parent;

   public DvsCreatedEventImpl() { }

   public DvsCreatedEventImpl(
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
      FolderEventArgument parent)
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

      // The reference itself is kept, so later changes to that FolderEventArgument object are
      // visible through getParent.
      this.parent = parent;
   }

   public FolderEventArgument getParent() {
      return parent;
   }

   public void setParent(FolderEventArgument parent) {
      this.parent = parent;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsCreatedEventImpl");
      objString.append(":\n");
      objString.append("parent = ");
      // The null check avoids calling getClass on a null reference, which would throw a
      // NullPointerException.
      if (parent == null) {
         objString.append("null");
      } else {
         // Only the class name and hex hash code are printed, in the shape of Object's default
         // toString, so the folder's own toString is never called; a hash code of 255 prints as
         // "@ff".
         objString.append(parent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(parent.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
