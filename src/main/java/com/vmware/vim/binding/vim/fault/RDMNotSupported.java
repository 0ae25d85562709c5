/*
 * Marks an RDM device as not supported, adding no fields to DeviceNotSupported. device and reason
 * are held by that superclass, set through its constructor, and read back through getDevice and
 * getReason in toString.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("RDMNotSupported")
@fullyQualifiedEvdatixName("vim.fault.RDMNotSupported")
public class RDMNotSupported extends DeviceNotSupported {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited device and reason unset, so toString prints both as "null".
    */
   public RDMNotSupported() {
   }

   public RDMNotSupported(
      String device,
      String reason)
   {
      // Forwards both values unchanged; this class stores nothing itself.
      super(device, reason);
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.RDMNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause prints as "null" when unset; otherwise it goes through StringUtil.indent with
      // false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // The last message entry is not followed by a comma.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // device and reason come from the superclass and are appended without a null check, so null
      // shows as "null".
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
