/*
 * Declares a fault that carries a ManagedObjectReference, folderMoRef, supplied through the
 * constructor or the setter. The getter, setter and field all carry the same managedObjectType
 * annotation. toString prints the inherited cause and messages, then prints the reference with the
 * same null check and indent call used for the cause.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultFolderNotFound")
@propertyOrder("folderMoRef")
public class FolderNotFound extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves folderMoRef null until setFolderMoRef is called.
    */
   public FolderNotFound() {}

   public FolderNotFound(ManagedObjectReference folderMoRef) {
      this.folderMoRef = folderMoRef;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   public ManagedObjectReference getFolderMoRef()
   {
      return folderMoRef;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   public void setFolderMoRef(ManagedObjectReference folderMoRef)
   {
      this.folderMoRef = folderMoRef;
   }

   /**
    * Holds whatever reference the constructor or setter last received; null is allowed.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   private ManagedObjectReference folderMoRef;


   @Override
   public String toString()
   {
      // A starting capacity of 120 leaves room for the extra reference line; longer output still
      // grows the builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsandp.fault.FolderNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("folderMoRef = ");
      // Unlike the String properties of the other fault types, this reference is null-checked, and
      // its string form goes through StringUtil.indent with false, the same way faultCause is
      // printed.
      if (getFolderMoRef() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFolderMoRef(), false));
      }
      // Closes the block after the reference, with no trailing comma because it is the last field.
      objString.append("\n}");

      return objString.toString();
   }
}
