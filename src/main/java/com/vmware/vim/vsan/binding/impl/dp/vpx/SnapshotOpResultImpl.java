/*
 * Holds the outcome of a snapshot operation: the snapshot UUID and an array of associated file
 * names. The fields are filled by the two-argument constructor or by setters, and getters hand
 * back the stored references, so the array is shared with whoever set it. toString prints the
 * inherited dynamic fields and both own fields as a multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.SnapshotOpResult;

public class SnapshotOpResultImpl extends DynamicDataImpl
   implements SnapshotOpResult {

   private static final long           serialVersionUID = 1L;
   private String snapshotUuid;
   /**
    * A null array prints as null, while an empty one prints the STRING header with nothing between
    * the brackets.
    */
   private String[] associatedFiles;

   public SnapshotOpResultImpl() {
   }

   public SnapshotOpResultImpl(String snapshotUuid, String[] associatedFiles) {
      this.snapshotUuid = snapshotUuid;
      this.associatedFiles = associatedFiles;
   }


   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   public String[] getAssociatedFiles() {
      return this.associatedFiles;
   }

   public void setAssociatedFiles(String[] associatedFiles) {
      this.associatedFiles = associatedFiles;
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.SnapshotOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      objString.append(",\n");
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append(",\n");
      objString.append("   ").append("associatedFiles = ");
      if (getAssociatedFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAssociatedFiles().length; i ++) {
            // Unlike object elements, file names are appended directly without StringUtil.indent,
            // and a null entry appends the text null. For example, with two files the block shows
            // the header, the first name followed by a comma, the second name without one, and
            // then the closing bracket.
            objString.append("      ").append(getAssociatedFiles()[i]);
            if (i < getAssociatedFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma precedes this closing brace because associatedFiles is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
