/*
 * Fault type for a snapshot that could not be changed, adding no fields of its own to
 * SnapshotFault and overriding only toString. The text it builds lists the inherited faultCause
 * and faultMessage values in an indented block headed by the type's fully qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  A snapshot operation could not be carried out because the snapshot
 * could not be changed.
 */
@versionClass(version2.class)
@wsdlName("SnapshotNoChange")
@fullyQualifiedEvdatixName("vim.fault.SnapshotNoChange")

public class SnapshotNoChange extends SnapshotFault {
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * :hide:
    */
   public String toString() 
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotNoChange) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the word null; otherwise its own toString output is passed through
      // StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getFaultCause(), false));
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
            objString.append(StringUtil.indent(""+ getFaultMessage()[i], true));
            // Commas go between elements only: with three messages, indices 0 and 1 get one and
            // index 2 does not; an empty array prints just the header and the brackets.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
