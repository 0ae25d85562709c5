/*
 * Describes a host event for a failed file ownership change: it carries the failure cause, the
 * file name, its owner and the attempted owner next to the HostEvent fields. All four values are
 * public fields that the getters, setters, full constructor and toString use directly, with no
 * validation. The full constructor sets the HostEvent values first and then the four extras, in
 * the order the property order annotation lists them; the other constructors leave the extras
 * null.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records an info message that the ownership of a file could not be changed.
 */
@versionClass(logan.class)
@wsdlName("ChangeOwnerOfFileFailedEvent")
@data
@propertyOrder({"reason","filename","owner","attemptedOwner"})
public class ChangeOwnerOfFileFailedEvent
   extends HostEvent
{
   private static final long serialVersionUID = 1L;

   // Holds any Exception subtype; toString prints only its class and hash, never its message or
   // stack trace.
   public Exception reason;
   public String filename;
   // Kept apart from attemptedOwner; nothing here links or compares the two.
   public String owner;
   public String attemptedOwner;

   // Leaves reason and the three strings null until they are assigned.
   public ChangeOwnerOfFileFailedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public ChangeOwnerOfFileFailedEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public ChangeOwnerOfFileFailedEvent(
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
       String attemptedOwner
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Keeps the exception reference itself, so later changes to that object show through this
      // event.
      this.reason = reason;
      this.filename = filename;
      this.owner = owner;
      this.attemptedOwner = attemptedOwner;
   }


   @versionClass(logan.class)
   public Exception getReason() {
      return this.reason;
   }
   @versionClass(logan.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }
   @versionClass(logan.class)
   public String getFilename() {
      return this.filename;
   }
   @versionClass(logan.class)
   public void setFilename(String filename) {
      this.filename = filename;
   }
   @versionClass(logan.class)
   public String getOwner() {
      return this.owner;
   }
   @versionClass(logan.class)
   public void setOwner(String owner) {
      this.owner = owner;
   }
   @versionClass(logan.class)
   public String getAttemptedOwner() {
      return this.attemptedOwner;
   }
   @versionClass(logan.class)
   public void setAttemptedOwner(String attemptedOwner) {
      this.attemptedOwner = attemptedOwner;
   }

   public String toString() {
      // 160 is only an initial capacity; the buffer grows when the values run longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.event.ChangeOwnerOfFileFailedEvent");
      objString.append(":\n");
      objString.append("reason = ");
      // This test is required because the else branch calls methods on reason and would throw
      // NullPointerException on null.
      if (this.reason == null) {
         objString.append("null");
      } else {
         // Prints the type and the hash in hex, so an IOException whose hashCode is 255 appears as
         // java.io.IOException@ff.
         objString.append(this.reason.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.reason.hashCode()));
      }
      objString.append(",\n");
      // The string fields need no null test, since StringBuilder appends a null String as the text
      // null.
      objString.append("filename = ");
      objString.append(this.filename);
      objString.append(",\n");
      objString.append("owner = ");
      objString.append(this.owner);
      objString.append(",\n");
      objString.append("attemptedOwner = ");
      objString.append(this.attemptedOwner);
      // The parent's text comes last, after the event's own four lines.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
