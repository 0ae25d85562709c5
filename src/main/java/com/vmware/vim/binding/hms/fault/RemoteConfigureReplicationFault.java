/*
 * Adds no fields of its own to ConfigureReplicationFault; it contributes a separate type and its
 * own toString header. The two-argument constructor forwards originalMessage and groupName
 * unchanged, and the no-argument constructor does nothing itself. toString builds a labelled block
 * from the inherited cause, message array, originalMessage and groupName, each read through
 * superclass getters.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRemoteConfigureReplicationFault")
@fullyQualifiedEvdatixName("hms.fault.RemoteConfigureReplicationFault")
public class RemoteConfigureReplicationFault extends
      ConfigureReplicationFault {
   /**
    * Java serialization checks this value when it reads an instance back; changing it stops
    * earlier serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;

   public RemoteConfigureReplicationFault() {
   }

   public RemoteConfigureReplicationFault(String originalMessage, String groupName) {
      super(originalMessage, groupName);
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.RemoteConfigureReplicationFault) {").append(
            "\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString
               .append(StringUtil.indent(
                     "" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      // A null array prints "null". An empty one prints "(evdatix.LocalizableMessage) [" and "   ]".
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(this.getFaultMessage()[i]), true));
            // The comma test is against length - 1, so a single message prints with no comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",").append("\n");
      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      // groupName is the last field, so a bare newline and the closing brace follow it instead of
      // a comma.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
