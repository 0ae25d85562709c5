/*
 * Reports the result of deleting one snapshot. SnapshotOperationResultImpl keeps the volume id and
 * fault, and this class adds the SnapshotId of the snapshot that was targeted. Unlike the create
 * result, it keeps only the id, not a full Snapshot object. toString emits dynamicType,
 * dynamicProperty, volumeId, fault and snapshotId in that order, one per line, with null for
 * anything unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotDeleteResult;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class SnapshotDeleteResultImpl extends SnapshotOperationResultImpl
      implements SnapshotDeleteResult
{
   private static final long serialVersionUID = 1L;


   /**
    * Null until it is set through the constructor or setSnapshotId, and toString prints null for
    * it then.
    */
   private SnapshotId snapshotId;

   public SnapshotDeleteResultImpl() {
   }

   /**
    * volumeId and fault go to the parent constructor and snapshotId is kept here. No check ties
    * the snapshot id to the given volume id.
    */
   public SnapshotDeleteResultImpl(VolumeId volumeId, Exception fault,
         SnapshotId snapshotId) {
      super(volumeId, fault);

      this.snapshotId = snapshotId;
   }

   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

    @Override
   public String toString() {
      // 200 is only an initial capacity, and the builder grows when the nested values are longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SnapshotDeleteResult) {\n");
      
      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
              objString.append("null");
      }
      else {
              objString.append("(evdatix.DynamicProperty) [\n");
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
      // A fault is turned into text by its own toString through concatenation and then passed to
      // StringUtil.indent. A null fault writes just null.
      if (getFault() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getFault(), false));
      }
      objString.append(",\n");
      objString.append("   snapshotId = ");
      // snapshotId is the last field, so no comma follows it, and the closing brace ends the block
      // on its own line.
      if (getSnapshotId() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getSnapshotId(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }

}
