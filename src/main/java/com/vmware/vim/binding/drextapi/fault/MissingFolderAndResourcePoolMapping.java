/*
 * A missing-mapping fault that extends MissingInventoryMapping, which supplies the vm reference
 * and vmName, and adds a folder and a resource pool, each as a reference plus a name. The
 * six-argument constructor hands vm and vmName up to the parent and stores the other four values
 * here. The no-argument constructor leaves all six null, to be filled by setters later. toString
 * prints the MethodFault cause and message, then the two inherited values, then the four local
 * ones in the order of the property list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The structure is used to inform of the missing inventory mapping
 */
@versionClass(version11.class)
@wsdlName("SrmFaultMissingFolderAndResourcePoolMapping")
@propertyOrder( {
   "folder", "folderName", "resourcePool", "resourcePoolName"
} )
@fullyQualifiedEvdatixName("drextapi.fault.MissingFolderAndResourcePoolMapping")
public class MissingFolderAndResourcePoolMapping
   extends MissingInventoryMapping
{
   private static final long serialVersionUID = 1L;

   // Generic reference annotated as pointing at a Folder; the annotation is repeated on both
   // accessors.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version11.class)
   private ManagedObjectReference folder;

   // The name is held apart from the reference, so the two are not kept in step: setting one
   // leaves the other unchanged.
   @versionClass(version11.class)
   private String folderName;

   // Generic reference annotated as pointing at a ResourcePool, paired with resourcePoolName in
   // the same way that folder is paired with folderName.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   private ManagedObjectReference resourcePool;

   @versionClass(version11.class)
   private String resourcePoolName;

   public MissingFolderAndResourcePoolMapping() {} 

   
   // Arguments run vm, vmName, folder, folderName, resourcePool, resourcePoolName; the three
   // reference arguments share one type, so a swapped pair still compiles.
   public MissingFolderAndResourcePoolMapping(ManagedObjectReference vm, String vmName, ManagedObjectReference folder, String folderName, ManagedObjectReference resourcePool, String resourcePoolName) {
      // The parent constructor must run first, and it receives only the two inherited values.
      super(vm, vmName);
      this.folder = folder;
      this.folderName = folderName;
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
   }


   /**
    * Compute folder moref
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version11.class)
   public ManagedObjectReference getFolder()
   {
       return this.folder;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version11.class)
   public void setFolder(ManagedObjectReference folder)
   {
       this.folder = folder;
   }
   
   /**
    * Compute folder name
    */
   @versionClass(version11.class)
   public String getFolderName()
   {
       return this.folderName;
   }

   @versionClass(version11.class)
   public void setFolderName(String folderName)
   {
       this.folderName = folderName;
   }
   
   /**
    * Compute resource pool moref
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   public ManagedObjectReference getResourcePool()
   {
       return this.resourcePool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   public void setResourcePool(ManagedObjectReference resourcePool)
   {
       this.resourcePool = resourcePool;
   }
   
   /**
    * Compute resource pool name
    */
   @versionClass(version11.class)
   public String getResourcePoolName()
   {
       return this.resourcePoolName;
   }

   @versionClass(version11.class)
   public void setResourcePoolName(String resourcePoolName)
   {
       this.resourcePoolName = resourcePoolName;
   }
   
   public String toString() {
      // Capacity 320 is 40 characters for each of the eight printed fields.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.MissingFolderAndResourcePoolMapping) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The inherited vm and vmName are printed before this class's own fields, read through the
      // parent's getters.
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      // References print through StringUtil.indent when present and as null otherwise, while the
      // names are appended directly.
      objString.append("   ").append("folder = ");
      if (getFolder() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folderName = ");
      objString.append(getFolderName());
      objString.append(",\n");
      objString.append("   ").append("resourcePool = ");
      if (getResourcePool() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getResourcePool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePoolName = ");
      objString.append(getResourcePoolName());
      // The last field, resourcePoolName, has no comma after it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
