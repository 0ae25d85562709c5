/*
 * Issue data object reporting that an agent virtual machine sits in a different parent folder than
 * the one it should have. It adds two folder references, currentFolder and requiredFolder, to the
 * common VmIssue fields. They can be set through the full constructor, or later through the public
 * fields and their setters. The property order annotation lists current first, and toString prints
 * them in that order before the inherited text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code>VmWrongFolder</code> data object type contains information
 * representing an ESX Agent Manager agent <code>VirtualMachine</code>
 * has wrong parent <code>Folder</code> attibute.
 * 
 * @see com.vmware.vim.binding.vim.Folder
 */
@versionClass(version2.class)
@wsdlName("VmWrongFolder")
@data
@propertyOrder({ "currentFolder", "requiredFolder" })
public class VmWrongFolder extends com.vmware.vim.binding.eam.issue.VmIssue { 

   private static final long serialVersionUID = 1L;

   // Leaves both folder references null until a setter or a direct field write assigns them.
   public VmWrongFolder() {
   }

   public VmWrongFolder(
         int id, 
         String key,
         Calendar time,
         ManagedObjectReference vm,
         String vmName,
         String vmPath,
         String vmUuid,
         ManagedObjectReference host,
         String hostName,
         ManagedObjectReference datacenter,
         String datacenterName,
         ManagedObjectReference cluster,
         ManagedObjectReference currentFolder,
         ManagedObjectReference requiredFolder) { 
      // The twelve common values go to VmIssue first; the two folder references are then stored as
      // given, with no null check.
      super(id, key, time, vm, vmName, vmPath, vmUuid, host, hostName, datacenter, datacenterName, cluster);
      this.currentFolder = currentFolder;
      this.requiredFolder = requiredFolder;
   }

   // Public, so it can be written directly without the setter; no rule ties its value to
   // requiredFolder.
   public ManagedObjectReference currentFolder;

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version2.class)
   public ManagedObjectReference getCurrentFolder() {
      return this.currentFolder;
   }

   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void setCurrentFolder(ManagedObjectReference currentFolder) {
      this.currentFolder = currentFolder;
   }

   public ManagedObjectReference requiredFolder;

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version2.class)
   public ManagedObjectReference getRequiredFolder() {
      return this.requiredFolder;
   }

   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   public void setRequiredFolder(ManagedObjectReference requiredFolder) {
      this.requiredFolder = requiredFolder;
   }

   @Override
   public String toString() {
      StringBuilder tmp = new StringBuilder(80);
      tmp.append("com.vmware.vim.binding.eam.issue.VmWrongFolder").append(":\n");
      // A reference is shown as its class name plus its hexadecimal hashCode rather than its own
      // toString, and a null field prints the word null; a comma and newline separate this entry
      // from the next.
      tmp.append("currentFolder").append(" = ").append(this.currentFolder == null ? "null" : this.currentFolder.getClass().getName() + "@" + Integer.toHexString(this.currentFolder.hashCode())).append(",\n");
      tmp.append("requiredFolder").append(" = ").append(this.requiredFolder == null ? "null" : this.requiredFolder.getClass().getName() + "@" + Integer.toHexString(this.requiredFolder.hashCode()));
      tmp.append("\ninherited from ").append(super.toString());
      return tmp.toString();
   }
}
