/*
 * Carries performance samples for one entity as a mutable bean over DynamicDataImpl: a reference
 * id string, a sampleInfo string and an array of per-metric CSV series. Fields are set through the
 * full constructor or the setters and read back unchanged through the getters, and the value array
 * is stored by reference, not copied. toString walks dynamicType, dynamicProperty, entityRefId,
 * sampleInfo and value in that order, producing an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfEntityMetricCSV;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricSeriesCSV;

public class VsanPerfEntityMetricCSVImpl extends DynamicDataImpl implements VsanPerfEntityMetricCSV {
   private static final long serialVersionUID = 1L;
   private String entityRefId;
   private String sampleInfo;
   private VsanPerfMetricSeriesCSV[] value;

   public VsanPerfEntityMetricCSVImpl() { }

   /**
    * No argument is checked, so a null for any of them is kept and later printed as null by
    * toString.
    */
   public VsanPerfEntityMetricCSVImpl(String entityRefId, String sampleInfo,
                                      VsanPerfMetricSeriesCSV[] value) {
      this.entityRefId = entityRefId;
      this.sampleInfo = sampleInfo;
      this.value = value;
   }

   public String getEntityRefId() {
      return entityRefId;
   }

   public void setEntityRefId(String entityRefId) {
      this.entityRefId = entityRefId;
   }

   public String getSampleInfo() {
      return sampleInfo;
   }

   public void setSampleInfo(String sampleInfo) {
      this.sampleInfo = sampleInfo;
   }

   public VsanPerfMetricSeriesCSV[] getValue() {
      return value;
   }

   public void setValue(VsanPerfMetricSeriesCSV[] value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // 200 is only a starting size; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanPerfEntityMetricCSV) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityRefId = ");
      objString.append(getEntityRefId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sampleInfo = ");
      objString.append(getSampleInfo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // There are three cases: a null value array prints null, an empty one prints
      // "(vim.cluster.VsanPerfMetricSeriesCSV) [" and "]" on consecutive lines, and a non-empty
      // one lists each series on its own line.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfMetricSeriesCSV) [\n");
         for (int i = 0; i < getValue().length; i++) {
            objString.append("      ");
            // Each series is turned into text with "" + element, so a null entry prints null, and
            // the result is passed through StringUtil.indent.
            objString.append(StringUtil.indent("" + getValue()[i], true));
            if (i < getValue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // value is the last field, so it ends with a plain newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
