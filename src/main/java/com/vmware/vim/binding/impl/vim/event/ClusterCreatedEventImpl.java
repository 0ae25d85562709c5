/*
 * Event object that adds a parent folder argument to the thirteen values forwarded to its parent
 * type. Values arrive through the full constructor, or through the no-argument constructor plus
 * setParent, and getParent returns whatever reference was stored last. toString prints the folder
 * as class name and hash code before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterCreatedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ClusterCreatedEventImpl extends ClusterCreatedEvent {

   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterCreatedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterCreatedEvent</code> fields to the passed-in values.
    */
   public ClusterCreatedEventImpl(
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
      FolderEventArgument parent) {
      // Parent constructor is called first as Java requires; the folder argument is kept here and
      // not passed up.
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
      this.parent = parent;
   }

   /**
    * Stored without checks; null by default and whenever null is passed to the constructor or
    * setParent.
    */
   private FolderEventArgument parent;

   /**
    * Gets the value for <code>parent</code>
    */
   @Override
   public FolderEventArgument getParent() {
      return parent;
   }

   /**
    * Sets the value for <code>parent</code>
    */
   @Override
   public void setParent(FolderEventArgument parent) {
      this.parent = parent;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      // A starting capacity of 40 only sizes the first buffer; the builder grows when the class
      // name and parent text exceed it.
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterCreatedEventImpl");
      objString.append(":\n");

      objString.append("parent = ");
      // The folder is shown by class name and hex hash, so a hash of 10 prints as @a; its own
      // contents are not rendered.
      if (parent == null)
         objString.append("null");
      else {
      objString.append(parent.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(parent.hashCode()));
       }

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
