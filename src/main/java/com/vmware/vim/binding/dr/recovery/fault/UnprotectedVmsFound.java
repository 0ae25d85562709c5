/*
 * Reports a fault listing virtual machines by name as a String array, extending DrFault. vmNames
 * is set by the constructor or setVmNames and read by getVmNames. toString renders it as a
 * bracketed list after faultCause and faultMessage. The field, getter and setter all carry the map
 * and optional annotations alongside versionClass. Unlike the other faults here, it calls
 * StringUtil.indent by its full package name, since that class is not imported.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryFaultUnprotectedVmsFound")
@propertyOrder({"vmNames"})
@fullyQualifiedEvdatixName("dr.recovery.fault.UnprotectedVmsFound")
public class UnprotectedVmsFound extends DrFault {
   private static final long serialVersionUID = 1L;

   public UnprotectedVmsFound() {
   }

   public UnprotectedVmsFound(String[] vmNames) {
      // Stores the caller's array itself, so later changes to that array show up through
      // getVmNames and toString.
      this.vmNames = vmNames;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   private String[] vmNames;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String[] getVmNames() {
      // Returns the stored array rather than a copy; a caller that modifies it changes this
      // fault's state.
      return vmNames;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setVmNames(String[] vmNames) {
      this.vmNames = vmNames;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.UnprotectedVmsFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmNames = ");
      // A null array prints as null; an empty array prints the opening and closing bracket lines
      // with no entries.
      if (this.getVmNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Names are appended without StringUtil.indent, and a null element appears as the text
         // null because StringBuilder.append(String) writes null that way. For names a and b the
         // output is a line with a and a comma, then a line with b.
         for (int i = 0; i < this.getVmNames().length; i++) {
            objString.append("      ");
            objString.append(this.getVmNames()[i]);
            if (i < this.getVmNames().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // vmNames is the last property, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
