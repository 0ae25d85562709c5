/*
 * Event object that extends its parent event with destination host, datacenter and datastore
 * references. The full constructor hands the fourteen shared values to the parent and then stores
 * the three destinations. The no-argument constructor leaves all three null for the setters to
 * fill. toString lists the destinations in declaration order and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmBeingRelocatedEventImpl extends com.vmware.vim.binding.vim.event.VmBeingRelocatedEvent {
   /**
    * Java serialization uses this as the class version, so changing it breaks reading data written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The destinations are stored by reference with no checks, so a caller may set any of them to
    * null at any time.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument _destHost;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument _destDatacenter;
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument _destDatastore;

   public
   VmBeingRelocatedEventImpl() {
   }

   public
   VmBeingRelocatedEventImpl(final int key,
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
      // The parent receives the shared values in its own parameter order, and vm2 is forwarded
      // unchanged, so the destination parameters must stay after it.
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
      // 120 is an initial capacity, and the builder grows as needed when the parent's text is
      // added.
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmBeingRelocatedEventImpl");
      sb.append(":\n");
      sb.append("destHost = ");
      if(this._destHost == null) {
         sb.append("null");
      }
      else {
         // Uses the class name and the hex hashCode instead of the argument's own toString, so a
         // hashCode of 171 prints as "@ab".
         sb.append(this._destHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destHost.hashCode()));
      }
      // Destinations are joined with ",\n", and only the last one gets a bare "\n" before the
      // "inherited from " label.
      sb.append(",\n");
      sb.append("destDatacenter = ");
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
      // The null check comes before any call on the field, so a missing datastore prints "null"
      // instead of throwing.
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
      // The parent's toString comes last, so this class's destination lines always precede the
      // inherited ones.
      sb.append(super.toString());
      return sb.toString();
   }
}
