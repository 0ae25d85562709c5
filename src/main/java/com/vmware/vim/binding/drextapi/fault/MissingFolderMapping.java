/*
 * A missing-mapping fault that adds one folder, as a reference and a name, to the vm reference and
 * vmName held by its parent MissingInventoryMapping. The four-argument constructor passes vm and
 * vmName to the parent and stores the folder pair here, while the no-argument constructor leaves
 * all four null. toString prints the MethodFault cause and message, the two inherited values, and
 * then folder and folderName.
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
@wsdlName("SrmFaultMissingFolderMapping")
@propertyOrder( {
   "folder", "folderName"
} )
@fullyQualifiedEvdatixName("drextapi.fault.MissingFolderMapping")
public class MissingFolderMapping
   extends MissingInventoryMapping
{
   private static final long serialVersionUID = 1L;

   // Typed as a generic reference; the Folder annotation, repeated on both accessors, records what
   // it refers to.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version11.class)
   private ManagedObjectReference folder;

   // Stored apart from folder, so setting one does not update the other.
   @versionClass(version11.class)
   private String folderName;

   public MissingFolderMapping() {} 

   
   // Parameters run vm, vmName, folder, folderName; vm and folder share one type, so passing them
   // swapped still compiles.
   public MissingFolderMapping(ManagedObjectReference vm, String vmName, ManagedObjectReference folder, String folderName) {
      super(vm, vmName);
      this.folder = folder;
      this.folderName = folderName;
   }


   /**
    * Folder moref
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
    * Folder name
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
   
   public String toString() {
      // Capacity 240 is 40 characters for each of the six printed fields.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.MissingFolderMapping) {\n");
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
      // Inherited values are printed before this class's own, in parent-then-child order.
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // Names are appended directly, so a null name prints as null.
      objString.append(getVmName());
      objString.append(",\n");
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
      // folderName is the last field, so the block closes with no comma after it.
      objString.append("\n}");
      return objString.toString();
   }
}
