/*
 * Describes a host event for a file ownership change: it carries a file name and its old and new
 * owner next to the HostEvent fields. The three strings are public fields that the getters,
 * setters, full constructor and toString read or write directly with no checks, so any of them may
 * be null. The full constructor gives the shared event values to HostEvent first and then stores
 * the three strings, while the other constructors leave them null for later filling.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records an info message that the ownership of a file has been changed.
 */
@versionClass(logan.class)
@wsdlName("ChangeOwnerOfFileEvent")
@data
@propertyOrder({"filename","oldOwner","newOwner"})
public class ChangeOwnerOfFileEvent
   extends HostEvent
{
   private static final long serialVersionUID = 1L;

   // Public, so callers can bypass the setters; the property order annotation lists it first,
   // matching the full constructor and toString.
   public String filename;
   public String oldOwner;
   public String newOwner;

   // Leaves filename, oldOwner and newOwner null until they are assigned.
   public ChangeOwnerOfFileEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public ChangeOwnerOfFileEvent(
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

   public ChangeOwnerOfFileEvent(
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
       String filename,
       String oldOwner,
       String newOwner
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Stores the references as given, so empty or null names are accepted unchanged.
      this.filename = filename;
      this.oldOwner = oldOwner;
      this.newOwner = newOwner;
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
   public String getOldOwner() {
      return this.oldOwner;
   }
   @versionClass(logan.class)
   public void setOldOwner(String oldOwner) {
      this.oldOwner = oldOwner;
   }
   @versionClass(logan.class)
   public String getNewOwner() {
      return this.newOwner;
   }
   @versionClass(logan.class)
   public void setNewOwner(String newOwner) {
      this.newOwner = newOwner;
   }

   public String toString() {
      // 120 is only an initial capacity that grows with longer values; null fields print as the
      // word null, so a file name of a.vmx with no new owner gives "filename = a.vmx," and later
      // "newOwner = null".
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.event.ChangeOwnerOfFileEvent");
      objString.append(":\n");
      objString.append("filename = ");
      objString.append(this.filename);
      objString.append(",\n");
      objString.append("oldOwner = ");
      objString.append(this.oldOwner);
      objString.append(",\n");
      objString.append("newOwner = ");
      objString.append(this.newOwner);
      // The parent's text follows on a new line, so nested output reads from the most specific
      // class to the most general.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
