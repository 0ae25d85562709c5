/*
 * Event object that adds three destination references to the fourteen values its parent event
 * takes: a host, a datacenter and a datastore. The full constructor forwards the shared values to
 * the parent first and then stores the three destinations. The no-argument constructor leaves all
 * three null, to be filled through their setters in any order. toString prints the three
 * destinations in declaration order and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmBeingHotMigratedEventImpl extends com.vmware.vim.binding.vim.event.VmBeingHotMigratedEvent {
   /**
    * Java serialization uses this as the class version, so changing it makes data written with the
    * old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The three destination fields are independent of one another, and any of them may be null,
    * because no constructor or setter checks them.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument _destHost;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument _destDatacenter;
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument _destDatastore;

   public
   VmBeingHotMigratedEventImpl() {
   }

   public
   VmBeingHotMigratedEventImpl(final int key,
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
      final com.vmware.vim.binding.vim.event.HostEventArgument destHost,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
      // The inherited values keep the parent constructor's parameter order, and vm2 is forwarded
      // as is, so the three destination parameters must stay after it.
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
      this._destHost = destHost;
      this._destDatacenter = destDatacenter;
      this._destDatastore = destDatastore;
   }

   public
   com.vmware.vim.binding.vim.event.HostEventArgument getDestHost() {
      return this._destHost;
   }

   public
   void setDestHost(final com.vmware.vim.binding.vim.event.HostEventArgument destHost) {
      this._destHost = destHost;
   }

   public
   com.vmware.vim.binding.vim.event.DatacenterEventArgument getDestDatacenter() {
      return this._destDatacenter;
   }

   public
   void setDestDatacenter(final com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter) {
      this._destDatacenter = destDatacenter;
   }

   public
   com.vmware.vim.binding.vim.event.DatastoreEventArgument getDestDatastore() {
      return this._destDatastore;
   }

   public
   void setDestDatastore(final com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore) {
      this._destDatastore = destDatastore;
   }

   public
   String toString() {
      // 120 is an initial capacity sized for three fields, and the builder still grows to hold the
      // class names and the parent's text.
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmBeingHotMigratedEventImpl");
      sb.append(":\n");
      sb.append("destHost = ");
      if(this._destHost == null) {
         sb.append("null");
      }
      else {
         // Prints the class name and the hex hashCode instead of the argument's contents, so a
         // hashCode of 255 appears as "@ff".
         sb.append(this._destHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destHost.hashCode()));
      }
      // Fields are separated by ",\n", while the last one ends with a plain "\n" before the parent
      // section.
      sb.append(",\n");
      sb.append("destDatacenter = ");
      // Each field has its own null check, so one null destination prints "null" without affecting
      // the others.
      if(this._destDatacenter == null) {
         sb.append("null");
      }
      else {
         sb.append(this._destDatacenter.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destDatacenter.hashCode()));
      }
      sb.append(",\n");
      sb.append("destDatastore = ");
      if(this._destDatastore == null) {
         sb.append("null");
      }
      else {
         sb.append(this._destDatastore.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destDatastore.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      // The parent's toString is appended last, so the full text shows this class's three fields
      // first and the inherited ones below.
      sb.append(super.toString());
      return sb.toString();
   }
}
