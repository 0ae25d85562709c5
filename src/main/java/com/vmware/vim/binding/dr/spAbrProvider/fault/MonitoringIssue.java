/*
 * Adds no fields to SpAbrProviderFault; its toString prints only the inherited fault cause and
 * message array. DatastoreMonitoringIssue and DatastoreSpansProtectionGroups extend this class and
 * override toString with the same two blocks instead of calling it, so a format change here must
 * be repeated in those classes.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultMonitoringIssue")
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.MonitoringIssue")
public class MonitoringIssue extends SpAbrProviderFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity; several long messages simply grow the builder.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.spAbrProvider.fault.MonitoringIssue) {\n");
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
         // For two messages, a comma follows only the first entry, because index 1 equals length -
         // 1.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No fields follow, so the message block is closed directly by a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
