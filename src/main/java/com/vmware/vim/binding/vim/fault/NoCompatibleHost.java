/*
 * Fault type, extending VimFault, that carries two optional arrays: references to host objects and
 * the exceptions attached to them. Both are set together through the two-argument constructor or
 * one at a time through their setters, and the getters return the stored arrays themselves.
 * toString prints the inherited fault cause and messages, then each array as a bracketed list with
 * one element per line, printing null for an absent array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a suitable host could not be found to place the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("NoCompatibleHost")
@propertyOrder({"host", "error"})
@fullyQualifiedEvdatixName("vim.fault.NoCompatibleHost")
public class NoCompatibleHost extends VimFault {
   private static final long serialVersionUID = 1L;
   // Array reference stored exactly as supplied; null is allowed and shows up as null in toString.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @map
   @versionClass(version5.class)
   private ManagedObjectReference[] host;
   // Independent of host in the code: nothing checks that the two arrays have the same length.
   @list
   @optional
   @versionClass(version5.class)
   private Exception[] error;

   public NoCompatibleHost() {
   }

   // Both arrays are kept by reference with no copy, so later edits to the caller's arrays show
   // through getHost and getError; the inherited fields keep their defaults.
   public NoCompatibleHost(ManagedObjectReference[] host, Exception[] error) {
      this.host = host;
      this.error = error;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getHost() {
      // Returns the internal array itself, so a caller writing into it changes this fault's
      // contents.
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @map
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setError(Exception[] error) {
      // Replaces the stored array reference; passing null makes toString print error = null.
      this.error = error;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity for four fields; long host or error lists simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NoCompatibleHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");

         // Prints every host reference on its own six-space-indented line, with a comma after all
         // but the last: two hosts give one comma, and an empty array gives just the opening line
         // and the closing bracket.
         for(int i = 0; i < this.getHost().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null before
            // StringUtil.indent sees it, so null entries do not throw here.
            objString.append(StringUtil.indent(this.getHost()[i] + "", true));
            if (i < this.getHost().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // The elements are Java Exception objects, but the label printed is evdatix.MethodFault.
         objString.append("(evdatix.MethodFault) [\n");

         // Same layout as the host list: elements are stringified through their own toString, with
         // a comma after every element except the last.
         for(int i = 0; i < this.getError().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getError()[i] + "", true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // error is the final field, so it ends with a newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
