/*
 * Reports the result of creating one snapshot. SnapshotOperationResultImpl keeps the volume id and
 * fault, and this class adds the Snapshot that was made. The constructor passes the id and fault
 * up to the parent before storing the snapshot, and the accessors read and replace that one
 * reference. toString writes dynamicType, dynamicProperty, volumeId, fault and snapshot in that
 * order, with null for any that are unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Snapshot;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotCreateResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class SnapshotCreateResultImpl extends SnapshotOperationResultImpl
      implements SnapshotCreateResult
{
   private static final long serialVersionUID = 1L;


   /**
    * Null when the no-argument constructor was used or when the caller passed null, and toString
    * prints null for it in both cases.
    */
   private Snapshot snapshot;

   public SnapshotCreateResultImpl() {
   }

   /**
    * The snapshot is assigned only after super returns, since Java requires the parent constructor
    * call to come first.
    */
   public SnapshotCreateResultImpl(VolumeId volumeId, Exception fault,
         Snapshot snapshot) {
      super(volumeId, fault);

      this.snapshot = snapshot;
   }

   public Snapshot getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(Snapshot snapshot) {
      this.snapshot = snapshot;
   }

    @Override
   public String toString() {
      // 200 is only an initial capacity, and the builder grows when the nested snapshot text is
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SnapshotCreateResult) {\n");
      
      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
              objString.append("null");
      }
      else {
              objString.append("(evdatix.DynamicProperty) [\n");
              // Every entry gets a comma except the last, so a single dynamic property prints with
              // no comma at all, and an empty array prints the opening line followed by "   ]".
              for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                      if (i < getDynamicProperty().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   volumeId = ");
      if (getVolumeId() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   fault = ");
      // A fault is turned into text by its own toString through concatenation and then indented. A
      // null fault writes just null and skips the indent call.
      if (getFault() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getFault(), false));
      }
      objString.append(",\n");
      // snapshot is the last field, so no comma follows it before the closing brace.
      objString.append("   snapshot = ");
      if (getSnapshot() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getSnapshot(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }

}
