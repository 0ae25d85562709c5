/*
 * Names a snapshot of a volume, by volume id and snapshot id, as a volume source. Fields are set
 * by the two-argument constructor or the setters with no checks. toString prints the inherited
 * dynamic type and properties followed by both ids.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotVolumeSource;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class SnapshotVolumeSourceImpl extends SnapshotVolumeSource {
   public SnapshotVolumeSourceImpl() {
   }

   /**
    * The volume id comes first here, as in SnapshotDeleteSpecImpl. The two arguments have
    * different types, so a swapped call does not compile.
    */
   public SnapshotVolumeSourceImpl(VolumeId volumeId,
                                   SnapshotId snapshotId) {
      this.volumeId = volumeId;
      this.snapshotId = snapshotId;
   }

   /**
    * @see SnapshotVolumeSource
    */
   @Override
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   /**
    * @see SnapshotVolumeSource
    */
   @Override
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   /**
    * @see SnapshotVolumeSource
    */
   @Override
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   /**
    * @see SnapshotVolumeSource
    */
   @Override
   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SnapshotVolumeSource) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // For a dynamic property array of length n, the loop writes n lines six spaces in,
            // with n - 1 commas, so n = 1 gives one line and no comma.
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
      // Null ids print as null, and others print their own toString text passed through
      // StringUtil.indent with false.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false ));
      }
      objString.append(",\n");

      objString.append("   ").append("snapshotId = ");
      if (getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshotId(), false ));
      }
      // snapshotId is printed last and closes with a bare newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

   private VolumeId volumeId;
   private SnapshotId snapshotId;
}
