/*
 * Implements the cancel-snapshot result as a data object that adds no fields of its own. Its state
 * is only the dynamic type and dynamic properties inherited from DynamicDataImpl, and toString
 * renders those two values as an indented text block in braces.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.CancelSnapshotOpResult;

/**
 * The result of dp.vpx.Provider.cancelSnapshot.
 */
public class CancelSnapshotOpResultImpl extends DynamicDataImpl implements CancelSnapshotOpResult
{
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for CancelSnapshotOpResult.
    */
   public CancelSnapshotOpResultImpl() {
      super();
   }

   /**
    * Returns the string representation of the CancelSnapshotOpResult.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(
         "(dp.vpx.CancelSnapshotOpResult) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints as an opening and a closing
      // bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last one. For a two-element array, index 0
            // gets a comma and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows dynamicProperty because it is the last entry printed.
      objString.append("\n}");
      return objString.toString();
   }
}
