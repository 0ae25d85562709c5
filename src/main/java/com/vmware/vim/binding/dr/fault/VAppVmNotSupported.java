/*
 * A subclass of VmNotSupported that adds no fields, so its state is the inherited fault fields
 * plus operation, vmName and vmRef. Its three-argument constructor passes every value to the
 * parent. toString repeats the parent's layout under its own type label and reads each value
 * through the inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when an vm that is part of a vapp is encountered
 * during protection or generation of protection configuration.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVAppVmNotSupported")
@fullyQualifiedEvdatixName("dr.fault.VAppVmNotSupported")
public class VAppVmNotSupported extends VmNotSupported {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves operation, vmName and vmRef null until the inherited setters fill them.
    */
   public VAppVmNotSupported() {
   }


   public VAppVmNotSupported(String operation, String vmName, ManagedObjectReference vmRef) {
      // The parent constructor stores the arguments in the same order they are given: operation,
      // vmName, vmRef.
      super(operation, vmName, vmRef);
   }

   @Override
   public String toString() {

      // 200 is only the initial capacity for the five printed entries; longer output grows the
      // builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.VAppVmNotSupported) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With one message, the loop writes one indented line with no comma, because the comma
         // condition i < length - 1 fails when i is 0.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("operation = ");
      // operation and vmName are Strings, so a null one prints as null without a check. vmRef is
      // an object whose text goes through StringUtil.indent, so it gets the explicit null branch
      // below.
      objString.append(this.getOperation());

      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());

      objString.append(",\n");

      objString.append("   ");
      objString.append("vmRef = ");

      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVmRef()+"", false));
      }

      // vmRef is the last entry, so no comma is written before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
