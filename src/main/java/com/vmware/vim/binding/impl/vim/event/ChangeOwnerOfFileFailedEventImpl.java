/*
 * Holds the data for a failed attempt to change a file's owner: the failure cause, the file name,
 * the current owner and the owner that was tried, on top of thirteen values handed up to the
 * parent event type. Callers fill it either through the full constructor or through the
 * no-argument constructor followed by the setters, and each getter hands back exactly the
 * reference last stored. toString lists the four own values, then appends whatever the parent's
 * toString yields.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangeOwnerOfFileFailedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ChangeOwnerOfFileFailedEventImpl extends ChangeOwnerOfFileFailedEvent {

   /**
    * Fixed version tag for Java serialization; changing it makes streams written with the old
    * value fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ChangeOwnerOfFileFailedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>HostEvent</code> and
    * <code>ChangeOwnerOfFileFailedEvent</code> fields to the passed-in values.
    */
   public ChangeOwnerOfFileFailedEventImpl(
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
      Exception reason,
      String filename,
      String owner,
      String attemptedOwner) {
      // Java requires the parent constructor to run first, so the thirteen shared values go up
      // before any of this class's own fields are set.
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
      // Own fields are stored as given, with no null check, so any of them may be null afterwards.
      this.reason = reason;
      this.filename = filename;
      this.owner = owner;
      this.attemptedOwner = attemptedOwner;
   }

   /**
    * Cause of the failure; stays null after the no-argument constructor until setReason is called.
    */
   private Exception reason;

   /**
    * Gets the value for <code>reason</code>
    */
   @Override
   public Exception getReason() {
      return reason;
   }

   /**
    * Sets the value for <code>reason</code>
    */
   @Override
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   private String filename;

   /**
    * Gets the value for <code>filename</code>
    */
   @Override
   public String getFilename() {
      return filename;
   }

   /**
    * Sets the value for <code>filename</code>
    */
   @Override
   public void setFilename(String filename) {
      this.filename = filename;
   }

   private String owner;

   /**
    * Gets the value for <code>owner</code>
    */
   @Override
   public String getOwner() {
      return owner;
   }

   /**
    * Sets the value for <code>owner</code>
    */
   @Override
   public void setOwner(String owner) {
      this.owner = owner;
   }

   private String attemptedOwner;

   /**
    * Gets the value for <code>attemptedOwner</code>
    */
   @Override
   public String getAttemptedOwner() {
      return attemptedOwner;
   }

   /**
    * Sets the value for <code>attemptedOwner</code>
    */
   @Override
   public void setAttemptedOwner(String attemptedOwner) {
      this.attemptedOwner = attemptedOwner;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.vim.event.ChangeOwnerOfFileFailedEventImpl");
      objString.append(":\n");

      objString.append("reason = ");
      // Reason is shown by class name and hex hash code rather than by its own toString, so the
      // exception's message never appears here; a hashCode of 255 prints as @ff and a negative one
      // such as -1 prints as @ffffffff.
      if (reason == null)
         objString.append("null");
      else {
      objString.append(reason.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(reason.hashCode()));
       }
      objString.append(",");
      objString.append("\n");

      objString.append("filename = ");
      // String fields are appended directly; StringBuilder writes a null string as the four
      // letters null, so unset fields still print.
      objString.append(filename);
      objString.append(",");
      objString.append("\n");

      objString.append("owner = ");
      objString.append(owner);
      objString.append(",");
      objString.append("\n");

      objString.append("attemptedOwner = ");
      objString.append(attemptedOwner);

      // The parent's text goes last, after a newline, so this class's own fields appear first in
      // the combined output.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
