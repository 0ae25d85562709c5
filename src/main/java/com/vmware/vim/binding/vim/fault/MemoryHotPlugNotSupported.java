/*
 * Describes a fault for a virtual machine whose memory hot-plug setting cannot be turned on, and
 * adds no fields to VmConfigFault. toString prints only the inherited faultCause and faultMessage
 * inside a brace-wrapped block headed by the type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Memory HotPlug feature cannot be enabled.
 */
@versionClass(version5.class)
@wsdlName("MemoryHotPlugNotSupported")
@fullyQualifiedEvdatixName("vim.fault.MemoryHotPlugNotSupported")
public class MemoryHotPlugNotSupported extends VmConfigFault {

   /**
    * Kept at 1L so Java serialization does not compute the identifier from the class shape.
    */
   private static final long serialVersionUID = 1L;

   public MemoryHotPlugNotSupported() {

   }

   /**
    * Returns a string representation of MemoryHotPlugNotSupported data object, containing the
    * name and value of each property.
    */
   public String toString() {

      // 80 covers the two inherited entries; the builder grows if the messages run longer.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.MemoryHotPlugNotSupported) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With three messages, indices 0 and 1 get a trailing comma and index 2 does not.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last entry here, so it ends with a bare newline rather than the
      // comma-newline used between entries.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
