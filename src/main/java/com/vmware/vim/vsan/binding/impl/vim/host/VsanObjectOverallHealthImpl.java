/*
 * Aggregates object health. It holds an array of per-object VsanObjectHealth entries, an array of
 * StorageComplianceResult entries, a version-compliance flag, a list of object identifiers and a
 * byte count. All values are optional references, set by the constructor or the setters, and
 * arrays are held by reference rather than copied. toString prints them after the inherited
 * dynamic values and nests each health and compliance entry's own text. A dump of this object
 * therefore includes the full text of every VsanObjectHealth and, through it, each healthV2 block.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * For overall operation health status that joins 
 * the healthy state of data-plane components
 * and that of the broader operation status for relayout.
 */
public class VsanObjectOverallHealthImpl extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
      VsanObjectOverallHealth {
   private static final long serialVersionUID = 1L;
   /**
    * Each entry renders its own block, including its nested healthV2, when this object is printed.
    */
   private VsanObjectHealth[] objectHealthDetail;
   private StorageComplianceResult[] objectsComplianceDetail;
   /**
    * Boxed, so null means not reported; the is and get accessors both return this field.
    */
   private Boolean objectVersionCompliance;
   private String[] objectFormatChangeRequiredUuids;
   /**
    * Boxed Long: null means no value. Nothing here sums or checks it, so any value, negative
    * included, is kept as given.
    */
   private Long objectsRelayoutBytes;
   
   /**
    * Leaves all five fields null.
    */
   public VsanObjectOverallHealthImpl() {
   }
   
   public VsanObjectOverallHealthImpl(
      VsanObjectHealth[] objectHealthDetail,
      StorageComplianceResult[] objectsComplianceDetail,
      Boolean objectVersionCompliance,
      String[] objectFormatChangeRequiredUuids,
      Long objectsRelayoutBytes) {
      this.objectHealthDetail = objectHealthDetail;
      this.objectsComplianceDetail = objectsComplianceDetail;
      this.objectVersionCompliance = objectVersionCompliance;
      this.objectFormatChangeRequiredUuids = objectFormatChangeRequiredUuids;
      this.objectsRelayoutBytes = objectsRelayoutBytes;
   }
   
   public VsanObjectHealth[] getObjectHealthDetail() {
      return this.objectHealthDetail;
   }
   
   public void setObjectHealthDetail(VsanObjectHealth[] objectHealthDetail) {
      this.objectHealthDetail = objectHealthDetail;
   }
   
   public StorageComplianceResult[] getObjectsComplianceDetail() {
      return this.objectsComplianceDetail;
   }
   
   public void setObjectsComplianceDetail(
      StorageComplianceResult[] objectsComplianceDetail) {
      this.objectsComplianceDetail = objectsComplianceDetail;
   }
   
   /**
    * Unboxing a null result into a boolean throws NullPointerException, so callers must check for
    * null first.
    */
   public Boolean isObjectVersionCompliance() {
      return this.objectVersionCompliance;
   }
   
   public Boolean getObjectVersionCompliance() {
      return this.objectVersionCompliance;
   }
   
   public void setObjectVersionCompliance(Boolean objectVersionCompliance) {
      this.objectVersionCompliance = objectVersionCompliance;
   }
   
   public String[] getObjectFormatChangeRequiredUuids() {
      return this.objectFormatChangeRequiredUuids;
   }
   
   public void setObjectFormatChangeRequiredUuids(
      String[] objectFormatChangeRequiredUuids) {
      this.objectFormatChangeRequiredUuids = objectFormatChangeRequiredUuids;
   }
   
   public Long getObjectsRelayoutBytes() {
      return this.objectsRelayoutBytes;
   }
   
   public void setObjectsRelayoutBytes(Long objectsRelayoutBytes) {
      this.objectsRelayoutBytes = objectsRelayoutBytes;
   }
   
   
   @Override
   public String toString() {
      // Capacity 280 is an initial size; the builder grows as nested entries add text.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanObjectOverallHealth) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectHealthDetail = ");
      if (this.getObjectHealthDetail() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanObjectHealth) [\n");
         // Every entry but the last is followed by a comma; with one entry no comma is written.
         for (int i = 0; i < this.getObjectHealthDetail().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getObjectHealthDetail()[i], true));
            if (i < this.getObjectHealthDetail().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectsComplianceDetail = ");
      if (this.getObjectsComplianceDetail() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.StorageComplianceResult) [\n");
         for (int i = 0; i < this.getObjectsComplianceDetail().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string makes a null entry print as null instead of
            // failing inside the indent helper.
            objString.append(StringUtil.indent("" + this.getObjectsComplianceDetail()[i], true));
            if (i < this.getObjectsComplianceDetail().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectVersionCompliance = ");
      objString.append(this.isObjectVersionCompliance());
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectFormatChangeRequiredUuids = ");
      if (this.getObjectFormatChangeRequiredUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Identifiers are appended raw without the indent helper; an empty array yields the
         // opening line followed directly by the bracket line.
         for (int i = 0; i < this.getObjectFormatChangeRequiredUuids().length; i++) {
            objString.append("      ");
            objString.append(this.getObjectFormatChangeRequiredUuids()[i]);
            if (i < this.getObjectFormatChangeRequiredUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectsRelayoutBytes = ");
      // StringBuilder prints a null Long as null, otherwise the decimal value, such as 1048576.
      objString.append(this.getObjectsRelayoutBytes());
      // The byte count is the last field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
