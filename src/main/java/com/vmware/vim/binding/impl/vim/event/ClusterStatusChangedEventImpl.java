/*
 * Event object that records a status change as two strings, the status before and after, alongside
 * the thirteen values forwarded to its parent type. Either the full constructor or the no-argument
 * constructor followed by the two setters fills it, and each getter returns the string last
 * stored. toString prints the old and then the new status, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterStatusChangedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ClusterStatusChangedEventImpl extends ClusterStatusChangedEvent {

   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterStatusChangedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterStatusChangedEvent</code> fields to the passed-in values.
    */
   public ClusterStatusChangedEventImpl(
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
      String oldStatus,
      String newStatus) {
      // The parent constructor runs first, after which oldStatus and newStatus are stored in that
      // order without any check.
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
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
   }

   /**
    * Free-form text; nothing here compares it with newStatus or limits it to a set of values, so
    * equal old and new values are accepted.
    */
   private String oldStatus;

   /**
    * Gets the value for <code>oldStatus</code>
    */
   @Override
   public String getOldStatus() {
      return oldStatus;
   }

   /**
    * Sets the value for <code>oldStatus</code>
    */
   @Override
   public void setOldStatus(String oldStatus) {
      this.oldStatus = oldStatus;
   }

   private String newStatus;

   /**
    * Gets the value for <code>newStatus</code>
    */
   @Override
   public String getNewStatus() {
      return newStatus;
   }

   /**
    * Sets the value for <code>newStatus</code>
    */
   @Override
   public void setNewStatus(String newStatus) {
      this.newStatus = newStatus;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterStatusChangedEventImpl");
      objString.append(":\n");

      objString.append("oldStatus = ");
      // Strings are appended directly, so an unset status prints as null; an old value of yellow
      // with no new value gives the lines oldStatus = yellow, and newStatus = null.
      objString.append(oldStatus);
      objString.append(",");
      objString.append("\n");

      objString.append("newStatus = ");
      objString.append(newStatus);

      // A comma ends every own line except the last, and the parent's text follows the inherited
      // from marker on a new line.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
