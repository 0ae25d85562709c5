/*
 * Fault type reporting that a name is already taken, carrying the name and a reference to the
 * object that holds it. Both values come from the two-argument constructor or the setters and may
 * be null; nothing ties the two together. toString prints faultCause and faultMessage, then name
 * and object in the order given by propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that a name is already used by another object.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "DuplicateName"
)
@propertyOrder(
   value = {"name", "object"}
)
@fullyQualifiedEvdatixName(
   "vim.fault.DuplicateName"
)
public class DuplicateName
      extends VimFault{

   private static final long serialVersionUID = 1L;
   @versionClass(
      version1.class
   )
   private String name;
   // Reference to the object already using the name, annotated with the general ManagedObject type
   // rather than one specific kind.
   @managedObjectType(
      value = "com.vmware.vim.binding.evdatix.ManagedObject"
   )
   @versionClass(
      version1.class
   )
   private ManagedObjectReference object;

   public DuplicateName() {
   }

   // Stores both arguments directly with no checks; either may be null.
   public DuplicateName(String name, ManagedObjectReference object) {

      this.name = name;
      this.object = object;
   }

   @versionClass(
      version1.class
   )
   public String getName() {
      return this.name;
   }

   @versionClass(
      version1.class
   )
   public void setName(String name) {
      this.name = name;
   }

   @managedObjectType(
      value = "com.vmware.vim.binding.evdatix.ManagedObject"
   )
   @versionClass(
      version1.class
   )
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType(
      value = "com.vmware.vim.binding.evdatix.ManagedObject"
   )
   @versionClass(
      version1.class
   )
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.DuplicateName) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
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
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("name = ");
      // name needs no null branch because StringBuilder.append prints null for a null String,
      // while object below is checked because non-null values go through StringUtil.indent.
      objString.append(getName());
      // Separator between name and object; only the final entry ends with a plain newline.
      objString.append(",\n");
      objString.append("   ");
      objString.append("object = ");
      if (getObject() == null) {
         objString.append("null");
      } else {
         // The empty-string concatenation calls the reference's toString, and the result is
         // indented with the single-value flag.
         objString.append(StringUtil.indent("" + getObject(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
