/*
 * Extends VmRelocatedEvent with a source host, a source datacenter and a source datastore
 * argument. These can be supplied through the long constructor or set later, and each has a plain
 * getter and setter. The first fourteen constructor parameters are passed unchanged to the
 * superclass constructor. toString prints the three source fields, each as null or class@hash, and
 * then appends the superclass string.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocatedEvent;

import java.util.Calendar;

public
class VmRelocatedEventImpl
   extends VmRelocatedEvent {

   /**
    * An explicit UID keeps the serialized form tied to this value rather than to one computed from
    * the fields, so adding a field does not by itself break reading older streams.
    */
   private static final long serialVersionUID = 1L;

   private HostEventArgument sourceHost;

   private DatacenterEventArgument sourceDatacenter;

   private DatastoreEventArgument sourceDatastore;

   /**
    * All three source fields stay null until their setters are called.
    */
   public
   VmRelocatedEventImpl() {
      super();
   }

   public
   VmRelocatedEventImpl(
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
      final HostEventArgument sourceHost,
      final DatacenterEventArgument sourceDatacenter,
      final DatastoreEventArgument sourceDatastore) {
      // The order here must follow the superclass constructor's parameter list. Several neighbours
      // share a type, for example int key and chainId, or String fullFormattedMessage and
      // changeTag, so a swap would compile unnoticed.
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
      // Stored without validation; null is accepted for each source value.
      this.sourceHost = sourceHost;
      this.sourceDatacenter = sourceDatacenter;
      this.sourceDatastore = sourceDatastore;
   }


   public
   HostEventArgument getSourceHost() {
      return this.sourceHost;
   }


   /**
    * Plain replacement of the reference; null is allowed and prints as "null" in toString.
    */
   public
   void setSourceHost(final HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }


   public
   DatacenterEventArgument getSourceDatacenter() {
      return this.sourceDatacenter;
   }


   public
   void setSourceDatacenter(final DatacenterEventArgument sourceDatacenter) {
      this.sourceDatacenter = sourceDatacenter;
   }


   public
   DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }


   public
   void setSourceDatastore(final DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }


   /**
    * Three field lines are separated by ",\n", with no comma after sourceDatastore, followed by
    * "\ninherited from " and the superclass output.
    */
   @Override
   public
   String toString() {
      // An initial capacity of 120 is just a starting size; longer output makes the builder grow.
      final StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vim.binding.impl.vim.event.VmRelocatedEventImpl");
      result.append(":\n");
      result.append("sourceHost = ");
      if (this.sourceHost == null) {
         result.append("null");
      } else {
         // Uses class name plus hex hashCode rather than the argument's toString, so nested
         // argument contents are not expanded. A hashCode of 4096 becomes "1000".
         result.append(this.sourceHost.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.sourceHost.hashCode()));
      }
      result.append(",\n");
      result.append("sourceDatacenter = ");
      if (this.sourceDatacenter == null) {
         result.append("null");
      } else {
         result.append(this.sourceDatacenter.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.sourceDatacenter.hashCode()));
      }
      result.append(",\n");
      result.append("sourceDatastore = ");
      if (this.sourceDatastore == null) {
         result.append("null");
      } else {
         result.append(this.sourceDatastore.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.sourceDatastore.hashCode()));
      }
      // Appends the superclass text last, so shared event fields follow this class's fields.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
