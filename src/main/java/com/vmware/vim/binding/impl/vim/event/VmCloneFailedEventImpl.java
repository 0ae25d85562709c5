/*
 * Event object that records a destination folder, a destination name, a destination host and an
 * exception as the reason, on top of the fourteen values its parent event takes. The full
 * constructor gives the shared values to the parent first and then stores the four extra fields.
 * The no-argument constructor leaves all four null until their setters run. toString lists the
 * four fields and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public
class VmCloneFailedEventImpl extends com.vmware.vim.binding.vim.event.VmCloneFailedEvent {
   /**
    * Java serialization uses this as the class version, so changing it makes streams written with
    * the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.event.FolderEventArgument _destFolder;
   private String _destName;
   private com.vmware.vim.binding.vim.event.HostEventArgument _destHost;
   /**
    * Stores whatever Exception it is given, including null, and toString never prints its message
    * or stack trace.
    */
   private Exception _reason;

   public
   VmCloneFailedEventImpl() {
   }

   public
   VmCloneFailedEventImpl(final int key,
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
      final com.vmware.vim.binding.vim.event.FolderEventArgument destFolder,
      final String destName,
      final com.vmware.vim.binding.vim.event.HostEventArgument destHost,
      final Exception reason) {
      // The fourteen inherited values must match the parent constructor's order, and the four
      // extra parameters follow vm2.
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
      this._destFolder = destFolder;
      this._destName = destName;
      this._destHost = destHost;
      this._reason = reason;
   }

   public
   com.vmware.vim.binding.vim.event.FolderEventArgument getDestFolder() {
      return this._destFolder;
   }

   public
   void setDestFolder(final com.vmware.vim.binding.vim.event.FolderEventArgument destFolder) {
      this._destFolder = destFolder;
   }

   public
   String getDestName() {
      return this._destName;
   }

   public
   void setDestName(final String destName) {
      this._destName = destName;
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
   Exception getReason() {
      return this._reason;
   }

   public
   void setReason(final Exception reason) {
      this._reason = reason;
   }

   public
   String toString() {
      // 160 is an initial capacity sized for four fields, and the builder grows to fit the
      // parent's text.
      final StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmCloneFailedEventImpl");
      sb.append(":\n");
      sb.append("destFolder = ");
      if(this._destFolder == null) {
         sb.append("null");
      }
      else {
         sb.append(this._destFolder.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destFolder.hashCode()));
      }
      sb.append(",\n");
      sb.append("destName = ");
      // Unlike the object fields, the name is appended as text, and a null name prints "null"
      // through StringBuilder.append.
      sb.append(this._destName);
      sb.append(",\n");
      sb.append("destHost = ");
      if(this._destHost == null) {
         sb.append("null");
      }
      else {
         sb.append(this._destHost.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._destHost.hashCode()));
      }
      sb.append(",\n");
      sb.append("reason = ");
      if(this._reason == null) {
         sb.append("null");
      }
      else {
         // The reason prints as the exception's class name and hex hashCode, so a hashCode of 255
         // gives "...@ff" and its message is not shown.
         sb.append(this._reason.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this._reason.hashCode()));
      }
      // The last field ends with "\n" rather than ",\n", which marks where the inherited section
      // begins.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
