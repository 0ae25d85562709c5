/*
 * Fault holding a managed-object reference plus a property path string, for the object property
 * named in the setters' docs. Both values come from the two-argument constructor or the setters
 * and are returned unchanged by the getters. toString prints the inherited cause and messages,
 * then object and path, with "null" for any that are unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultCannotFetchVcObjectProperty")
@propertyOrder({ "object", "path" })
@fullyQualifiedEvdatixName("dr.fault.CannotFetchVcObjectProperty")
public class CannotFetchVcObjectProperty extends DrFault {

   private static final long        serialVersionUID = 1L;

   // The annotation names the general ManagedObject type rather than a specific one, and no check
   // is made on the reference it holds.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   private ManagedObjectReference   object;

   // The path is kept as free text, with no parsing or validation; null and empty values are both
   // accepted.
   @versionClass(version0.class)
   private String                         path;

   public CannotFetchVcObjectProperty() {
   }

   // Argument order is the object reference first, then the path; the types differ, so a swap does
   // not compile.
   public CannotFetchVcObjectProperty(
      ManagedObjectReference object,
      String path) {
      this.object = object;
      this.path = path;
   }

   /** @see #setObject */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   /**
    * The Managed Object being fetched from VC.
    *
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   /** @see #setPath */
   @versionClass(version0.class)
   public String getPath() {
      return this.path;
   }

   /**
    * The path to the property being fetched from VC.
    *
    */
   @versionClass(version0.class)
   public void setPath(String path) {
      this.path = path;
   }

   @Override
   public String toString() {
      // Starting capacity of 160; the builder expands if the output is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.CannotFetchVcObjectProperty) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // A comma goes after each element except the last; an empty array prints only the opening
         // and closing bracket lines.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("object = ");
      // The reference needs an explicit null branch, while path below relies on
      // StringBuilder.append writing "null" for a null String.
      if (getObject() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("path = ");
      // path is the last entry, so no comma follows it before the closing brace.
      objString.append(getPath());
      objString.append("\n}");
      return objString.toString();
   }


}
