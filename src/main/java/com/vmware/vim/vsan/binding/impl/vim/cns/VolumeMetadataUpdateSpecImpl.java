/*
 * Holds a vim.cns.VolumeMetadataUpdateSpec: the identifier of a volume, the metadata to apply to
 * it and a volume type string. Fields are set through the three-argument constructor or the
 * setters, with no validation. toString lists dynamicType, dynamicProperty and then the three
 * fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadataUpdateSpec;

public class VolumeMetadataUpdateSpecImpl extends DynamicDataImpl
      implements VolumeMetadataUpdateSpec {

   private static final long serialVersionUID = 1L;

   public VolumeMetadataUpdateSpecImpl() {
   }

   /**
    * Arguments are stored as given; volumeId and metadata are kept by reference, so changes to
    * those objects after construction show in this spec.
    */
   public VolumeMetadataUpdateSpecImpl(VolumeId volumeId,
         VolumeMetadata metadata, String volumeType) {
      this.volumeId = volumeId;
      this.metadata = metadata;
      this.volumeType = volumeType;
   }

   private VolumeId volumeId;

   @Override
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @Override
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   private VolumeMetadata metadata;

   @Override
   public VolumeMetadata getMetadata() {
      return this.metadata;
   }

   @Override
   public void setMetadata(VolumeMetadata metadata) {
      this.metadata = metadata;
   }

   private String volumeType;

   @Override
   public String getVolumeType() {
      return this.volumeType;
   }

   @Override
   public void setVolumeType(String volumeType) {
      this.volumeType = volumeType;
   }

   @Override
   public String toString() {
      // 200 only sizes the builder's first buffer; output length is not limited by it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.VolumeMetadataUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go between dynamicProperty entries only, never after the last one, and each
         // entry sits on its own indented line.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      // volumeId and metadata are printed, indented, through their own toString unless null, in
      // which case the word null is written.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetadata(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeType = ");
      // volumeType is appended unchecked, so a null value appears as null; this field closes the
      // block with a newline and brace.
      objString.append(getVolumeType());
      objString.append("\n}");
      return objString.toString();
   }
}
