/*
 * Carries a single name string alongside the inherited fault cause and messages. The name is set
 * through the one-argument constructor or setName and is returned unchanged by getName. toString
 * renders cause, messages and name, in that order, inside a block headed by the dotted type name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list holds only name, the one field declared here, and toString prints that
 * field last, after the inherited entries.
 */
@versionClass(version0.class)
@wsdlName("DrFaultAlreadyConnected")
@propertyOrder({ "name" })
@fullyQualifiedEvdatixName("dr.fault.AlreadyConnected")
public class AlreadyConnected extends SiteConnectFault {

   private static final long        serialVersionUID = 1L;

   // The name is stored exactly as passed: null and empty strings are accepted with no check.
   @versionClass(version0.class)
   private String                         name;

   public AlreadyConnected() {
   }

   public AlreadyConnected(
      String name) {
      this.name = name;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // Initial capacity only; appends beyond 120 characters make the builder grow rather than
      // fail.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.AlreadyConnected) {\n");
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
         // Elements are separated by commas, with none after the last, so a single-message array
         // prints one element and no comma. A null array takes the branch above and prints "null"
         // instead of brackets.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name is written as the text "null" by StringBuilder.append.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }


}
