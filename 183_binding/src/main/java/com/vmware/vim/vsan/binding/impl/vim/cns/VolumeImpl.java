/*
 * Holds the properties of a vim.cns.Volume data object as plain fields, each with a getter and
 * setter, and renders them as an indented multi-line text block in toString. Values come either
 * from the nine-argument constructor or from setters after the no-argument constructor. Nothing is
 * validated, so any field may be null. toString reads every field through its getter, along with
 * the inherited dynamicType and dynamicProperty. Nested objects are printed through their own
 * toString and passed through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BackingObjectDetails;
import com.vmware.vim.vsan.binding.vim.cns.Volume;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;

public class VolumeImpl extends DynamicDataImpl implements Volume {

   /**
    * The serialized state is these nine fields plus whatever DynamicDataImpl holds; the ID stays
    * fixed at 1 even if that field set changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null until the setters fill them.
    */
   public VolumeImpl() {
   }

   /**
    * Arguments are assigned in the order given with no checks; metadata, backingObjectDetails and
    * volumeId are kept by reference, so later changes to those objects show through this volume.
    */
   public VolumeImpl(VolumeId volumeId, String datastoreUrl, String name,
         String volumeType, String storagePolicyId, VolumeMetadata metadata,
         BackingObjectDetails backingObjectDetails, String complianceStatus,
         String datastoreAccessibilityStatus) {
      this.volumeId = volumeId;
      this.datastoreUrl = datastoreUrl;
      this.name = name;
      this.volumeType = volumeType;
      this.storagePolicyId = storagePolicyId;
      this.metadata = metadata;
      this.backingObjectDetails = backingObjectDetails;
      this.complianceStatus = complianceStatus;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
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

   private String datastoreUrl;

   @Override
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @Override
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   private String name;

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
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

   private String storagePolicyId;

   @Override
   public String getStoragePolicyId() {
      return this.storagePolicyId;
   }

   @Override
   public void setStoragePolicyId(String storagePolicyId) {
      this.storagePolicyId = storagePolicyId;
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

   private BackingObjectDetails backingObjectDetails;

   @Override
   public BackingObjectDetails getBackingObjectDetails() {
      return this.backingObjectDetails;
   }

   @Override
   public void setBackingObjectDetails(BackingObjectDetails backingObjectDetails) {
      this.backingObjectDetails = backingObjectDetails;
   }

   private String complianceStatus;

   @Override
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   @Override
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   private String datastoreAccessibilityStatus;

   @Override
   public String getDatastoreAccessibilityStatus() {
      return this.datastoreAccessibilityStatus;
   }

   @Override
   public void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus) {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity; the builder grows when the text is longer, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.cns.Volume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null; an empty array prints the opening
      // bracket line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma is written after every element but the last: for three elements, indices 0 and
         // 1 get one and index 2 does not. The getter is called again on each pass rather than
         // held in a local.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" calls the element's toString, or yields "null" for a null
            // element, before indenting; array elements pass true to indent, while single nested
            // objects below pass false.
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
      // Nested objects print the word null when absent; otherwise their own toString output is
      // indented and appended.
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUrl = ");
      // Plain String fields are appended without a check; StringBuilder.append writes null for a
      // null reference, so the line keeps its shape either way.
      objString.append(getDatastoreUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeType = ");
      objString.append(getVolumeType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storagePolicyId = ");
      objString.append(getStoragePolicyId());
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
      objString.append("backingObjectDetails = ");
      if (getBackingObjectDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBackingObjectDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreAccessibilityStatus = ");
      objString.append(getDatastoreAccessibilityStatus());
      // The last field ends with a newline and closing brace instead of a comma, so a field added
      // after it must take over this closing sequence.
      objString.append("\n}");
      return objString.toString();
   }
}
