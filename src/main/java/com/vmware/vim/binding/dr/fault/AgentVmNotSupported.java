/*
 * Defines a fault type that adds no fields of its own. The three constructor arguments go straight
 * to the parent constructor, and toString later reads them back through the inherited getters.
 * toString prints a header with the dotted type name, then the fault cause, the fault-message
 * array, operation, vmName and vmRef, one per line, writing "null" for any value that is unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultAgentVmNotSupported")
@fullyQualifiedEvdatixName("dr.fault.AgentVmNotSupported")
public class AgentVmNotSupported extends VmNotSupported {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default, so toString on a fresh instance prints "null"
    * for all five entries.
    */
   public AgentVmNotSupported() {
   }

   public AgentVmNotSupported(
      String operation,
      String vmName,
      ManagedObjectReference vmRef) {
      super(operation,
            vmName,
            vmRef);
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity: the builder grows if the rendered text is longer, so a
      // long cause or many messages cannot overflow it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.AgentVmNotSupported) {\n");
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
         // Every message element goes on its own line, and each element except the last is
         // followed by a comma. For example, two messages give "m0," then "m1". An empty array
         // prints just the opening line and the closing bracket, with nothing between them.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation = ");
      // StringBuilder.append with a null String writes the four characters "null", so operation
      // and vmName need no explicit check, while vmRef below gets its own branch.
      objString.append(getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmRef = ");
      if (getVmRef() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getVmRef(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }


}
