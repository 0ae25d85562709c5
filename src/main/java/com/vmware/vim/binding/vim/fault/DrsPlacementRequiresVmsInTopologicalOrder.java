/*
 * Internal fault type with no fields of its own, signalling that a DRS placement needs its VMs
 * listed in topological order. toString prints faultCause first, then each entry of the
 * faultMessage array on its own line, in the same layout as the sibling fault classes.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that a DRS VM placement requires the VMs
 * to be given in topological order.
 */
@internal()
@versionClass(
   version5.class
)
@wsdlName(
   "DrsPlacementRequiresVmsInTopologicalOrder"
)
@fullyQualifiedEvdatixName(
   "vim.fault.DrsPlacementRequiresVmsInTopologicalOrder"
)
public class DrsPlacementRequiresVmsInTopologicalOrder
      extends VimFault{

   private static final long serialVersionUID = 1L;

   public DrsPlacementRequiresVmsInTopologicalOrder() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      // The header uses the fully qualified EVDATIX name from the class annotation, not the Java
      // class name.
      objString.append("(vim.fault.DrsPlacementRequiresVmsInTopologicalOrder) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise the cause's own text is passed to
      // StringUtil.indent with false, the flag these classes use for single values.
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
         // An empty but non-null message array yields the opening bracket line followed straight
         // by the closing bracket, so it can be told apart from null.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
