/*
 * Defines the runtime fault that identifies a folder by managed-object reference and by name, both
 * optional. The constructor or setters fill the two fields and the getters expose them. toString
 * prints them after the inherited cause and message list. ImmutableFolder extends this class and
 * reuses its storage through the same constructor and getters, so changes to the fields or their
 * order affect both types.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown if a folder is invalid for the operation.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultInvalidFolder")
@propertyOrder({
    "target",
    "folderName"
})
@fullyQualifiedEvdatixName("drextapi.fault.InvalidFolder")
public class InvalidFolder
    extends RuntimeFault {

   private static final long serialVersionUID =
      1L;
   
   // The annotation names the folder type the reference is declared for. The Java type is a
   // generic reference and does not enforce that kind itself.
   @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
   @optional
   @versionClass(version11.class)
   private ManagedObjectReference target;

   // May be null independently of target, so a fault can carry a reference, a name, both or
   // neither.
   @optional
   @versionClass(version11.class)
   private String folderName;

   public InvalidFolder()
    {
    }
   
   // Takes the two values in property order and stores them as given, without checks;
   // ImmutableFolder's constructor relies on this to fill its state.
   public InvalidFolder(
      ManagedObjectReference target,
      String folderName)
    {
      this.target = target;
      this.folderName = folderName;
    }

   /**
    * Reference to the folder.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getTarget()
    {
      return this.target;
    }
   
   /**
    * Reference to the folder.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
   @optional
   @versionClass(version11.class)
   public void setTarget(ManagedObjectReference target)
    {
      this.target = target;
    }

   /**
    * Name of the folder.
    */
   @optional
   @versionClass(version11.class)
   public String getFolderName()
    {
      return this.folderName;
    }

   /**
    * Name of the folder.
    */
   @optional
   @versionClass(version11.class)
   public void setFolderName(String folderName)
    {
      this.folderName = folderName;
    }

   @Override
   public String toString() {
      // Starts at 160 characters, more than the single-field faults, because two extra properties
      // are printed; the builder still grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.InvalidFolder) {\n");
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
      objString.append("target = ");
      // The reference is null-checked because a non-null one goes through the indent helper. The
      // name below is appended directly and prints null by StringBuilder's rule.
      if ( getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getTarget(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("folderName = ");
      objString.append(getFolderName());
      objString.append("\n}");   
      return objString.toString();
   }
}
