/*
 * Reports the outcome of a snapshot operation as a volume id plus an Exception fault, both passed
 * to and read back from VolumeOperationResultImpl. This class adds no fields and only relabels
 * toString as vim.cns.SnapshotOperationResult.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotOperationResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class SnapshotOperationResultImpl extends VolumeOperationResultImpl implements SnapshotOperationResult {
   public SnapshotOperationResultImpl() {
   }

   /**
    * Both values go straight to the superclass constructor, and this class does no checking of its
    * own.
    */
   public SnapshotOperationResultImpl(VolumeId volumeId,
                                      Exception fault) {
      super(volumeId, fault);
   }

   @Override
   public String toString() {
      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SnapshotOperationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
      	 }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false ));
      }
      objString.append(",\n");

      objString.append("   ").append("fault = ");
      // A non-null fault prints as "" + fault, which is Throwable.toString: the class name and,
      // when present, the message, without a stack trace.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false ));
      }
      // fault is the last field, so it ends with a bare newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
