/*
 * Runtime-fault type holding two version strings: the one the caller was expected to use and the
 * one it supplied. Both are stored as plain text, with no parsing or comparison. Values arrive
 * through the two-argument constructor or the setters, and toString prints them after the
 * inherited fault cause and messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("DrFaultApiVersionMismatch")
@propertyOrder({ "expected", "provided" })
@fullyQualifiedEvdatixName("dr.fault.ApiVersionMismatch")
public class ApiVersionMismatch extends DrRuntimeFault {

   private static final long        serialVersionUID = 1L;

   // Nothing here checks that expected and provided differ; a fault built with equal strings, or
   // with nulls, is kept as given.
   @versionClass(version11.class)
   private String                         expected;

   @versionClass(version11.class)
   private String                         provided;

   public ApiVersionMismatch() {
   }

   // Argument order is expected first, then provided. Both are String, so passing them swapped
   // compiles and reverses the meaning of the fault.
   public ApiVersionMismatch(
      String expected,
      String provided) {
      this.expected = expected;
      this.provided = provided;
   }

   /**
    * The version expected by the caller.
    *
    */
   @versionClass(version11.class)
   public String getExpected() {
      return this.expected;
   }

   @versionClass(version11.class)
   public void setExpected(String expected) {
      this.expected = expected;
   }

   /**
    * The version provided by the caller.
    *
    */
   @versionClass(version11.class)
   public String getProvided() {
      return this.provided;
   }

   @versionClass(version11.class)
   public void setProvided(String provided) {
      this.provided = provided;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.ApiVersionMismatch) {\n");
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
         // Message elements are comma-separated with no trailing comma; with one message the
         // output is a single element line between the brackets.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("expected = ");
      // Null version strings print as "null", because StringBuilder.append writes that text for a
      // null String.
      objString.append(getExpected());
      objString.append(",\n");
      objString.append("   ");
      objString.append("provided = ");
      objString.append(getProvided());
      objString.append("\n}");
      return objString.toString();
   }


}
