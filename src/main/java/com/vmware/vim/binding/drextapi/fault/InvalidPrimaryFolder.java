/*
 * Defines a fault that points at one folder through a managed-object reference. Unlike
 * InvalidFolder, it extends MethodFault and carries no name. The constructor or setFolder stores
 * the reference and getFolder reads it. toString prints it after the inherited cause and message
 * list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("SrmFaultInvalidPrimaryFolder") 
@propertyOrder({
    "folder"
}) 
@fullyQualifiedEvdatixName("drextapi.fault.InvalidPrimaryFolder") 
public class InvalidPrimaryFolder
    extends MethodFault {

   private static final long serialVersionUID =
      1L;
   // Declared for a different folder type than InvalidFolder's target, and it lacks the optional
   // annotation that InvalidFolder puts on its fields.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   private ManagedObjectReference folder;

   public InvalidPrimaryFolder()
    {
    }

   // Stores the reference as given; a null argument is accepted and later printed as null.
   public InvalidPrimaryFolder(ManagedObjectReference folder)
    {
      this.folder = folder;
    }
   
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   public ManagedObjectReference getFolder()
    {
      return this.folder;
    }
   
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version3.class)
   public void setFolder(ManagedObjectReference folder)
    {
      this.folder = folder;
    }

   @Override
   public String toString() {
      // Example with no cause, no messages and a null folder: the header line, then faultCause =
      // null, faultMessage = null and folder = null, each on its own indented line with commas
      // between them, then a closing brace.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.InvalidPrimaryFolder) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("folder = ");
      // Null-checked because a non-null reference is turned into text and indented, while a null
      // one skips the helper.
      if ( getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFolder(), false));
      }
      objString.append("\n}");   
      return objString.toString();
   }
}
