/*
 * Describes a volume source made from an existing snapshot, named by a volume id and a snapshot
 * id, as a data object that extends VolumeSource. Its annotations set its wire name and version,
 * and put volumeId before snapshotId. Both ids are optional and can be set through the
 * constructor, the setters or the public fields. toString renders them after the inherited dynamic
 * fields.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("CnsSnapshotVolumeSource")
@data
@propertyOrder({ "volumeId", "snapshotId" })
public class SnapshotVolumeSource extends VolumeSource {

   private static final long serialVersionUID = 1L;

   // Both references may be null, and because the fields are public, direct assignment bypasses
   // the setters.
   public VolumeId volumeId;
   public SnapshotId snapshotId;

   public SnapshotVolumeSource() {
   }

   public SnapshotVolumeSource(
      final VolumeId volumeId,
      final SnapshotId snapshotId
   ) {
      this.volumeId = volumeId;
      this.snapshotId = snapshotId;
   }

   @optional
   @versionClass(version12.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @optional
   @versionClass(version12.class)
   public void setVolumeId(final VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   @optional
   @versionClass(version12.class)
   public void setSnapshotId(final SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SnapshotVolumeSource) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         // A single nested value is indented with the flag false and written on the same line as
         // its name, without the brackets and per-entry lines used for arrays.
         objString.append(
            StringUtil.indent(("" + this.getVolumeId()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("snapshotId = ");
      // A missing snapshot id prints as null rather than being skipped, so the output always names
      // both properties.
      if (this.getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(("" + this.getSnapshotId()), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
