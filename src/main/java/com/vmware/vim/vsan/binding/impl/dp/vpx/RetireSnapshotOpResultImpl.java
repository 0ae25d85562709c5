/*
 * Carries no fields of its own beyond those inherited from DynamicDataImpl, so it serves as an
 * empty result object. Its toString lists only the dynamic type and the dynamic properties, in the
 * same bracketed layout as its sibling classes.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.RetireSnapshotOpResult;

public class RetireSnapshotOpResultImpl extends DynamicDataImpl
   implements RetireSnapshotOpResult {

   private static final long           serialVersionUID = 1L;

   public RetireSnapshotOpResultImpl() {
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.RetireSnapshotOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property is printed on its own line, with a comma after all but the last. A null
         // array prints null, and an empty one prints the opening bracket line followed directly
         // by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
