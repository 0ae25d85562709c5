/*
 * Declares a snapshot fault that adds one text property, reason, to what SnapshotFault provides.
 * Both constructors and the setter write the same field. toString prints the inherited cause and
 * messages, followed by reason.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version2.class)
@wsdlName("VsanDpFaultCleanupQuiescedSnapshotFault")
@propertyOrder("reason")
public class CleanupQuiescedSnapshotFault extends SnapshotFault {
   private static final long serialVersionUID = 1L;

   public CleanupQuiescedSnapshotFault() {}

   /**
    * Equivalent to calling the no-argument constructor and then setReason with the same value.
    */
   public CleanupQuiescedSnapshotFault(String reason) {
      this.reason = reason;
   }

   @optional
   @versionClass(version2.class)
   public String getReason()
   {
      return reason;
   }

   @optional
   @versionClass(version2.class)
   public void setReason(String reason)
   {
      this.reason = reason;
   }

   /**
    * May be null, for example after the no-argument constructor; toString then prints the word
    * null.
    */
   @optional
   @versionClass(version2.class)
   private String reason;


   @Override
   public String toString()
   {
      // The larger starting capacity of 120 leaves room for the extra reason line; the builder
      // still grows past it when needed.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsandp.fault.CleanupQuiescedSnapshotFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element goes on its own line after a six-space prefix. The loop calls
         // getFaultMessage() again on each pass instead of keeping the array in a local variable.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("reason = ");
      // StringBuilder.append writes "null" for a null String, so this line needs no null check,
      // unlike faultCause.
      objString.append(getReason());
      objString.append("\n}");

      return objString.toString();
   }
}
