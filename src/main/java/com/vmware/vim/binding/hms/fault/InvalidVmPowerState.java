/*
 * Declares a method fault that has no properties beyond those of HmsMethodFault. Its
 * single-argument constructor forwards originalMessage. toString prints the inherited cause, the
 * message list and originalMessage under this type's evdatix name.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidVmPowerState")
@fullyQualifiedEvdatixName("hms.fault.InvalidVmPowerState")
public class InvalidVmPowerState extends HmsMethodFault
{
   /**
    * Changing this value breaks Java deserialization of previously written instances.
    */
   private static final long serialVersionUID = 1L;

   public InvalidVmPowerState() {}

   public InvalidVmPowerState(String originalMessage)
   {
      // The message is the only state; nothing else is set on this type.
      super(originalMessage);
   }

   @Override
   public String toString()
   {
      // 120 is the smallest starting capacity among these faults, because only three properties
      // are printed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.InvalidVmPowerState) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop reads getFaultMessage() on each pass, and the null check above keeps it from
         // indexing a missing array.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      // originalMessage is the last property, so it ends with the newline and the closing brace
      // rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
