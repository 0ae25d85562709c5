package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * For a virtual machine with independent-persistence disks, the user has
 * requested a snapshot capturing the active memory of the virtual
 * machine. This type of snapshot is not supported.
 */
@versionClass(version1.class)
@wsdlName("MemorySnapshotOnIndependentDisk")
@fullyQualifiedEvdatixName("vim.fault.MemorySnapshotOnIndependentDisk")
public class MemorySnapshotOnIndependentDisk extends SnapshotFault {

   /**
    * Kept at 1 so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public MemorySnapshotOnIndependentDisk() {

   }

   /**
    * Returns a string representation of MemorySnapshotOnIndependentDisk data object,
    * containing the name and value of each property.
    */
   public String toString() {

      // Capacity 80 is only a starting size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.MemorySnapshotOnIndependentDisk) {\n");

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
         // Only elements before the last get a comma. An empty array prints just the brackets.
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
      // The class has no properties of its own, so faultMessage ends the list without a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
