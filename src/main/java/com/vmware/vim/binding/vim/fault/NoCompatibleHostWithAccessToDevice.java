/*
 * Fault type that extends NoCompatibleHost without adding fields; its constructors forward to the
 * parent, so host and error storage and their accessors are inherited. The only behavior of its
 * own is a toString override that prints the same fields in the same layout as the parent, with
 * this type's name in the header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when no compatible host with access to a device required by the virtual machine is found.
 */
@versionClass(version6.class)
@wsdlName("NoCompatibleHostWithAccessToDevice")
@fullyQualifiedEvdatixName("vim.fault.NoCompatibleHostWithAccessToDevice")
public class NoCompatibleHostWithAccessToDevice extends NoCompatibleHost {
   private static final long serialVersionUID = 1L;

   public NoCompatibleHostWithAccessToDevice() {
   }

   /**
    * Forwards both arrays to the parent constructor, which stores them without copying.
    */
   public NoCompatibleHostWithAccessToDevice(ManagedObjectReference[] host, Exception[] error) {
      super(host, error);
   }

   /**
    * Overrides the parent's toString only to change the header name; because the body is a full
    * copy, later changes to the parent's layout do not carry over here.
    */
   @Override
   public String toString() {
      // Same 160-character starting capacity as the parent, for the same four fields.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NoCompatibleHostWithAccessToDevice) {\n");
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
      // host is private to the parent, so it is read only through the inherited getHost.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");

         // Each host reference gets a six-space-indented line, followed by a comma unless it is
         // the last element.
         for(int i = 0; i < this.getHost().length; ++i) {
            objString.append("      ");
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
      // Like host, error is reached through the inherited getter, and a null array prints the
      // literal null.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");

         // With three errors, commas follow elements 0 and 1 only; an empty array prints just the
         // header and the closing bracket.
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

      // The final field closes with a newline and no comma before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
