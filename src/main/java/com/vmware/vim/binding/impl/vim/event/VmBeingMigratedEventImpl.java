/*
 * Event object that adds destination host, datacenter and datastore references to the fourteen
 * values its parent event takes. The full constructor passes the shared values to the parent first
 * and then assigns the three destinations. The no-argument constructor leaves them null, and the
 * setters may fill them later in any order. toString writes the three destinations, then a label,
 * then the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmBeingMigratedEventImpl extends com.vmware.vim.binding.vim.event.VmBeingMigratedEvent {
   /**
    * Java serialization uses this as the class version, so changing it makes streams written with
    * the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All three destination fields hold plain references with no validation, so null is a legal
    * value for each.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument _destHost;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument _destDatacenter;
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument _destDatastore;

   public
   VmBeingMigratedEventImpl() {
   }

   public
   VmBeingMigratedEventImpl(final int key,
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
      // These fourteen arguments must match the parent constructor's order, because several
      // neighbors share a type and a swap would compile silently.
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
      // 120 is just a starting capacity for the builder and does not limit the output length.
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmBeingMigratedEventImpl");
      sb.append(":\n");
      sb.append("destHost = ");
      if(this._destHost == null) {
         sb.append("null");
      }
      else {
         // Shows the class name and the hex of hashCode, not the argument's own fields, so a
         // hashCode of 16 prints as "@10".
         sb.append(this._destHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destHost.hashCode()));
      }
      // The ",\n" separator follows each destination except the last, which ends with "\n" before
      // the inherited section.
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
      // A null destDatastore prints the word "null" instead of calling hashCode, which would
      // otherwise throw a NullPointerException.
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
      // The parent's text closes the output, so its fields appear after all three destination
      // lines.
      sb.append(super.toString());
      return sb.toString();
   }
}
