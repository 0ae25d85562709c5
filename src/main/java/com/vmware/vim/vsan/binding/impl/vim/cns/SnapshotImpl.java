/*
 * Describes one snapshot: its own id, the id of its volume, a description and a creation time held
 * as a Calendar. The constructor and setters store each reference as given, so a Calendar changed
 * later by the caller also changes what getCreateTime returns. toString prints the inherited
 * dynamic fields and then these four in constructor order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Snapshot;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

import java.util.Calendar;

public class SnapshotImpl extends Snapshot {
   public SnapshotImpl() {
   }

   /**
    * Arguments map to fields in order, with the snapshot id before the volume id, while
    * SnapshotDeleteSpecImpl takes them the other way round.
    */
   public SnapshotImpl(SnapshotId snapshotId,
                       VolumeId volumeId,
                       String description,
                       Calendar createTime) {
      this.snapshotId = snapshotId;
      this.volumeId = volumeId;
      this.description = description;
      this.createTime = createTime;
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
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @Override
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public Calendar getCreateTime() {
      return this.createTime;
   }

   @Override
   public void setCreateTime(Calendar createTime) {
      this.createTime = createTime;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity only.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.Snapshot) {\n");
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

      objString.append("   ").append("snapshotId = ");
      // Nested ids are printed with their own toString text through StringUtil.indent, and a null
      // one prints plainly as null.
      if (getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshotId(), false ));
      }
      objString.append(",\n");

      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false ));
      }
      objString.append(",\n");

      objString.append("   ").append("description = ");
      // description and createTime are appended directly, so null prints as null and a set time
      // prints as Calendar.toString output, not a formatted date.
      objString.append(getDescription());
      objString.append(",\n");

      objString.append("   ").append("createTime = ");
      objString.append(getCreateTime());
      // createTime is last, so it ends with a newline only, and adding a field after it means
      // changing this to ",\n".
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
   private SnapshotId snapshotId;
   private VolumeId volumeId;
   private String description;
   private Calendar createTime;
}
