/*
 * Adds a folder reference and a folder name to the virtual machine reference and name of
 * MissingInventoryMapping, forming a fault. The four-argument constructor passes vm and vmName to
 * the parent and keeps the folder pair here; the no-argument constructor leaves all four null
 * until the setters run. toString follows the parent's layout, printing the inherited fault cause
 * and messages, then vm, vmName, folder and folderName.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault class for MissingFolderMapping.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingFolderMapping")
@propertyOrder({
   "folder",
   "folderName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingFolderMapping")
public class MissingFolderMapping
   extends com.vmware.vim.binding.dr.replication.fault.MissingInventoryMapping {
   // Serialization version id; a stream whose stored id differs is rejected when read back.
   private static final long serialVersionUID = 1L;

   // Tagged through managedObjectType as a Folder reference; folderName is a separate string and
   // nothing keeps the two consistent.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference folder;

   @versionClass(version0.class)
   private java.lang.String folderName;

   public MissingFolderMapping() {
   }

   // The first two arguments go straight to the parent constructor, which Java runs before the
   // folder fields are assigned here.
   public MissingFolderMapping(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final java.lang.String vmName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference folder,
         final java.lang.String folderName) {
      super(vm,
         vmName);
      this.folder = folder;
      this.folderName = folderName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getFolder() { return this.folder; }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   public void setFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference folder) { this.folder = folder; }

   @versionClass(version0.class)
   public java.lang.String getFolderName() { return this.folderName; }

   @versionClass(version0.class)
   public void setFolderName(java.lang.String folderName) { this.folderName = folderName; }

   @Override
   public String toString() {
      // 240 is the builder's starting capacity only; it grows as the text needs.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(dr.replication.fault.MissingFolderMapping) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate the messages but none follows the last; with one message there is no
         // comma, and an empty array prints just the brackets.
         for (int idx = 0; idx < getFaultMessage().length; ++idx) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[idx], true));
            if (idx < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // vm and vmName live in private parent fields, so this method reaches them only through
      // getVm and getVmName.
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("folder = ");
      if (getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folderName = ");
      objString.append(getFolderName());
      objString.append("\n}");
      return objString.toString();
   }

}
