package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Protection element received incomplete request
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultPeIncompleteRequest")
@fullyQualifiedEvdatixName("dp.vpx.fault.PeIncompleteRequest")
public class PeIncompleteRequest extends DpsFault {
   /**
    * Fixed at 1; changing it stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public PeIncompleteRequest() {
   }

   /**
    * Adds no fields of its own; only reason is passed to the superclass.
    */
   public PeIncompleteRequest(final String reason) {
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
      objString.append("(dp.vpx.fault.PeIncompleteRequest) {\n");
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
         // A comma follows every message but the last. For three messages, commas follow the first
         // two only.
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
