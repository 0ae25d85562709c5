package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * An snapshot to be resovled is not found
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotNotFound")
@fullyQualifiedEvdatixName("dp.vpx.fault.SnapshotNotFound")
public class SnapshotNotFound extends DpsFault {
   /**
    * Fixed at 1; changing it stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public SnapshotNotFound() {
   }

   /**
    * Adds no fields of its own; only reason is passed to the superclass.
    */
   public SnapshotNotFound(final String reason) {
      super(reason);
   }

   /**
    * Generates a string representation of the object rooted at this instance.
    * 
    * Limitations of the toString:<br>
    * <ol>
    * <li>The implementation doesn't cope with circular graphs. If a graph contains
    * a cycle then calling toString will result into stack overflow error.
    * Consequently, only use toString if you are sure your data graph is
    * acyclic.
    * </ol>
    * 
    * @return String representation of the object rooted at this instance.
    */
   @Override
   public String toString() {
      // Only the starting capacity; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.SnapshotNotFound) {\n");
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
         // A comma follows every message but the last. A null array prints "null" instead of
         // brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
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
      objString.append("reason = ");
      // A null reason prints as "null"; this is the last field, so no comma follows.
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
