/*
 * Adds a folder reference and name and a resource pool reference and name to the virtual machine
 * reference and name that MissingInventoryMapping holds, forming a fault. It extends
 * MissingInventoryMapping directly, not MissingFolderMapping, so it declares its own folder
 * fields, and an instanceof MissingFolderMapping test is false for it. The six-argument
 * constructor hands vm and vmName to the parent and stores the other four itself. toString prints
 * the inherited fault fields, the parent's vm and vmName through their getters, then its own four
 * properties in propertyOrder order.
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
 * Fault class for MissingFolderAndResourcePoolMapping.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingFolderAndResourcePoolMapping")
@propertyOrder({
   "folder",
   "folderName",
   "resourcePool",
   "resourcePoolName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingFolderAndResourcePoolMapping")
public class MissingFolderAndResourcePoolMapping
   extends com.vmware.vim.binding.dr.replication.fault.MissingInventoryMapping {
   // Serialization version id; changing it makes streams written with the old id unreadable by
   // Java serialization.
   private static final long serialVersionUID = 1L;

   // Folder reference tagged with the Folder managed object type; it is independent of folderName
   // and of the resource pool pair, so any of them may be set alone.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference folder;

   @versionClass(version0.class)
   private java.lang.String folderName;

   // Reference tagged with the ResourcePool managed object type; like folder, null until set and
   // not tied to resourcePoolName.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool;

   @versionClass(version0.class)
   private java.lang.String resourcePoolName;

   public MissingFolderAndResourcePoolMapping() {
   }

   // vm and vmName come first because Java requires the parent constructor call before this one
   // can assign the four subclass fields; the parent keeps them in private fields reachable only
   // through getVm and getVmName.
   public MissingFolderAndResourcePoolMapping(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final java.lang.String vmName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference folder,
         final java.lang.String folderName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool,
         final java.lang.String resourcePoolName) {
      super(vm,
         vmName);
      this.folder = folder;
      this.folderName = folderName;
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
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

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getResourcePool() { return this.resourcePool; }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version0.class)
   public void setResourcePool(com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePool) { this.resourcePool = resourcePool; }

   @versionClass(version0.class)
   public java.lang.String getResourcePoolName() { return this.resourcePoolName; }

   @versionClass(version0.class)
   public void setResourcePoolName(java.lang.String resourcePoolName) { this.resourcePoolName = resourcePoolName; }

   @Override
   public String toString() {
      // 320 is just the initial capacity; long message lists make the builder grow beyond it.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
      objString.append("(dr.replication.fault.MissingFolderAndResourcePoolMapping) {\n");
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
         // Every message line is indented and followed by a comma except the last; two messages
         // give one comma, and an empty array prints only the bracket lines.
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
      // The parent's fields are private, so vm and vmName are read here through the inherited
      // getters.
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
      objString.append(",\n");
      objString.append("   ").append("resourcePool = ");
      // A reference goes through StringUtil.indent only when it is non-null; a null reference
      // prints the literal text null instead.
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePoolName = ");
      objString.append(getResourcePoolName());
      // No comma after the final property; the closing brace ends the text on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
