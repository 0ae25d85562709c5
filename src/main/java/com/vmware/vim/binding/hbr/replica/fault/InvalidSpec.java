/*
 * Generic validation fault with no fields of its own. InvalidIdentSpec and
 * InvalidVirtualMachineSpec extend it and add a reason and the rejected spec. Both override
 * toString with their own full layout instead of calling this one, so a change to this layout does
 * not reach them.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic validation failure.
 *
 * @evdatix.fullName hbr.replica.fault.InvalidSpec
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidSpec")
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidSpec")
public class InvalidSpec extends HbrFault {
   /**
    * Fixed serialization version, kept at 1L so serialized forms stay compatible for Java
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.InvalidSpec) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      // A null message array prints null. Any array, even an empty one, prints a bracketed list
      // under the evdatix.LocalizableMessage label.
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
