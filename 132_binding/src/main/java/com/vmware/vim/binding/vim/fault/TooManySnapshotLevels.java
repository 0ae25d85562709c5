/*
 * Defines a snapshot-related fault type with no fields of its own. Its toString renders the
 * inherited faultCause and faultMessage as a brace-wrapped block headed by its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An operation would have lead to an invalid configuration where the maximum
 * number of snapshot levels would have been exceeded.
 */
@versionClass(version1.class)
@wsdlName("TooManySnapshotLevels")
@fullyQualifiedEvdatixName("vim.fault.TooManySnapshotLevels")
public class TooManySnapshotLevels extends SnapshotFault {

   /**
    * Held at 1 so that Java serialization matches objects written with this same value. Altering
    * it makes those objects unreadable.
    */
   private static final long serialVersionUID = 1L;


   public String toString() {
      StringBuilder objString = new StringBuilder(80).append("(vim.fault.TooManySnapshotLevels) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the word null instead of being passed to the indent helper.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop rereads the message array on every pass. For an array of length 3, commas
         // follow entries 0 and 1 but not entry 2.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
