/*
 * Holds a volume id and a snapshot id as one value, filled by the two-argument constructor or by
 * the setters, which store whatever they get, null included. toString renders the inherited
 * dynamic type and properties followed by both ids, each nested id printed through its own
 * toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotDeleteSpec;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class SnapshotDeleteSpecImpl extends SnapshotDeleteSpec {
   public SnapshotDeleteSpecImpl() {
   }

   public SnapshotDeleteSpecImpl(VolumeId volumeId,
                                 SnapshotId snapshotId) {
      this.volumeId = volumeId;
      this.snapshotId = snapshotId;
   }

   @Override
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @Override
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @Override
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   @Override
   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SnapshotDeleteSpec) {\n");
      // getDynamicType and getDynamicProperty are inherited, and this class adds only the two id
      // fields.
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
      // A null id prints as null. Otherwise the id's own text is passed through StringUtil.indent
      // with false, unlike the true used for array elements.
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
      // snapshotId is the last field, so it closes with a bare newline, while the fields before it
      // end with ",\n".
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   /**
    * Keeping serialVersionUID at 1L keeps earlier serialized forms of this class readable, and
    * changing it makes Java serialization reject them.
    */
   private static final long serialVersionUID = 1L;
   private VolumeId volumeId;
   private SnapshotId snapshotId;
}
