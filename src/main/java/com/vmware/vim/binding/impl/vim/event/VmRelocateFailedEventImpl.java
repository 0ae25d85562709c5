/*
 * Extends VmRelocateFailedEvent with four more values: a destination host, a destination
 * datacenter, a destination datastore and an Exception given as the reason. They can be set all at
 * once through the long constructor or one at a time through the setters. The first fourteen
 * constructor parameters go straight to the superclass, so their order must match its constructor.
 * toString lists the four values and then appends the superclass text after an "inherited from"
 * marker.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateFailedEvent;

import java.util.Calendar;

public
class VmRelocateFailedEventImpl
   extends VmRelocateFailedEvent {

   /**
    * A fixed UID stops Java serialization from computing one from the class shape, so streams
    * written before a field change still match this class.
    */
   private static final long serialVersionUID = 1L;

   private HostEventArgument destHost;

   /**
    * Kept as an Exception object, not as a message string; toString prints only its class and
    * hash, so the message and stack trace never appear in that text.
    */
   private Exception reason;

   private DatacenterEventArgument destDatacenter;

   private DatastoreEventArgument destDatastore;

   /**
    * Leaves all four fields of this class null; fill them afterwards through the setters.
    */
   public
   VmRelocateFailedEventImpl() {
      super();
   }

   public
   VmRelocateFailedEventImpl(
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
      final HostEventArgument destHost,
      final Exception reason,
      final DatacenterEventArgument destDatacenter,
      final DatastoreEventArgument destDatastore) {
      // Arguments go on in the superclass constructor's declared order. Swapping two of the same
      // type, such as key and chainId or fullFormattedMessage and changeTag, would still compile
      // but store each in the other's slot.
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
      // No null or consistency checks: each of the four may be null, and the references are stored
      // as given, not copied.
      this.destHost = destHost;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }


   public
   HostEventArgument getDestHost() {
      return this.destHost;
   }


   /**
    * Replaces the stored reference without checks; passing null clears it, and toString then
    * prints "null" for it.
    */
   public
   void setDestHost(final HostEventArgument destHost) {
      this.destHost = destHost;
   }


   public
   Exception getReason() {
      return this.reason;
   }


   /**
    * Any Exception subtype is accepted, and null clears the reason.
    */
   public
   void setReason(final Exception reason) {
      this.reason = reason;
   }


   public
   DatacenterEventArgument getDestDatacenter() {
      return this.destDatacenter;
   }


   public
   void setDestDatacenter(final DatacenterEventArgument destDatacenter) {
      this.destDatacenter = destDatacenter;
   }


   public
   DatastoreEventArgument getDestDatastore() {
      return this.destDatastore;
   }


   public
   void setDestDatastore(final DatastoreEventArgument destDatastore) {
      this.destDatastore = destDatastore;
   }


   /**
    * Output looks like "...VmRelocateFailedEventImpl:\ndestHost = null,\nreason =
    * java.lang.IllegalStateException@ff,..." and ends with the superclass text.
    */
   @Override
   public
   String toString() {
      // The capacity is only a sizing hint; the builder grows if the class names are longer.
      final StringBuilder result = new StringBuilder(160);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRelocateFailedEventImpl");
      result.append(":\n");
      result.append("destHost = ");
      if (this.destHost == null) {
         result.append("null");
      } else {
         // Prints class@hash instead of calling the argument's own toString, which keeps each
         // field to one line. A hashCode of 255 prints as ff, and -1 prints as ffffffff because
         // toHexString treats the value as unsigned.
         result.append(this.destHost.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.destHost.hashCode()));
      }
      result.append(",\n");
      result.append("reason = ");
      if (this.reason == null) {
         result.append("null");
      } else {
         result.append(this.reason.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.reason.hashCode()));
      }
      result.append(",\n");
      result.append("destDatacenter = ");
      if (this.destDatacenter == null) {
         result.append("null");
      } else {
         result.append(this.destDatacenter.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.destDatacenter.hashCode()));
      }
      result.append(",\n");
      result.append("destDatastore = ");
      if (this.destDatastore == null) {
         result.append("null");
      } else {
         result.append(this.destDatastore.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.destDatastore.hashCode()));
      }
      // The last field has no trailing comma. The superclass text starts on a new line, so the
      // fields of this class come first and the shared event fields come last.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
