/*
 * Describes a snapshot to be taken: the VolumeId of the volume to copy and a free-text
 * description. Both values come in through the two-argument constructor or the setters and are
 * stored unchanged. toString prints the inherited dynamicType and dynamicProperty, then volumeId
 * indented as a nested object, then description as plain text.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotCreateSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * The class extends SnapshotCreateSpec directly, so the getDynamicType and getDynamicProperty
 * calls in toString come from that parent.
 */
public class SnapshotCreateSpecImpl extends SnapshotCreateSpec {
   private static final long serialVersionUID = 1L;

   private VolumeId volumeId;

   private String description;

   public SnapshotCreateSpecImpl() {
   }

   /**
    * Neither argument is checked, so a null volumeId or description is accepted and shows up as
    * null in toString.
    */
   public SnapshotCreateSpecImpl(VolumeId volumeId,
         String description) {
      this.volumeId = volumeId;
      this.description = description;
   }

   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }
   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }
    @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows if the volume id text is long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SnapshotCreateSpec) {\n");
      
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
      // A null volumeId prints as the plain word null; otherwise its own toString output is passed
      // through StringUtil.indent.
      if (getVolumeId() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   description = ");
      // StringBuilder.append writes a null description as the text null, so in this output it
      // looks the same as the literal string null.
      objString.append(getDescription());

      objString.append("\n}");
      return objString.toString();
   }

}
