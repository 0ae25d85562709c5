/*
 * Describes a diagnosis query as a time window given by two Calendar values, plus a query type and
 * a context string. Fields are written through the constructor or the setters and read back
 * unchanged by the getters. Nothing here checks the values, including whether startTime comes
 * before endTime. toString lists the inherited dynamic fields and then these four values.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import java.util.Calendar;

public class VsanPerfDiagnoseQuerySpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanPerfDiagnoseQuerySpec {
   private static final long serialVersionUID = 1L;

   /**
    * The Calendar references are kept rather than copied, so a caller that later changes its
    * Calendar also changes the time this spec holds.
    */
   private Calendar startTime;
   private Calendar endTime;
   private String queryType;
   private String context;
   /**
    * Both times and both strings start out null.
    */
   public VsanPerfDiagnoseQuerySpecImpl() {}

   /**
    * The values are stored without checks; a window whose end comes before its start is accepted
    * here.
    */
   public VsanPerfDiagnoseQuerySpecImpl(Calendar startTime,Calendar endTime,String queryType,String context) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.queryType = queryType;
      this.context = context;
   }

   public Calendar getStartTime() {
      return this.startTime;
   }
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }
   public Calendar getEndTime() {
      return this.endTime;
   }
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }
   public String getQueryType() {
      return this.queryType;
   }
   public void setQueryType(String queryType) {
      this.queryType = queryType;
   }
   public String getContext() {
      return this.context;
   }
   public void setContext(String context) {
      this.context = context;
   }

   public String toString() {
      // 240 characters is an initial buffer size only.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfDiagnoseQuerySpec) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // Null properties print as null; a non-null array prints one indented entry per line, with
      // commas between entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A Calendar is appended through its own toString, so the output shows Calendar's field dump
      // rather than a formatted date.
      objString.append("   ").append("startTime = "        ).append(getStartTime());
      objString.append(",\n");
      objString.append("   ").append("endTime = "        ).append(getEndTime());
      objString.append(",\n");
      objString.append("   ").append("queryType = "        ).append(getQueryType());
      objString.append(",\n");
      objString.append("   ").append("context = "        ).append(getContext());
      // context is the last field and gets no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
