/*
 * Carries the parameters of a file analytics report query: a time window, a report type string and
 * a list of file share identifiers. It is a mutable data object whose constructor and setters
 * store values as given and whose getters return them unchanged. toString renders the base dynamic
 * fields and then each parameter. No check is made that the start comes before the end or that any
 * field is set.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportQuerySpec}
*/

public class VsanFileAnalyticsReportQuerySpecImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportQuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Both bounds are shared Calendar references; changing the caller's Calendar after setting it
    * moves the bound stored here.
    */
   private java.util.Calendar startTime;

   private java.util.Calendar endTime;

   private String queryReportType;

   /**
    * Holds an array of identifiers; null and an empty array are distinct states, and toString
    * prints them differently.
    */
   private String[] fileShareUuid;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileAnalyticsReportQuerySpecImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileAnalyticsReportQuerySpecImpl(
            java.util.Calendar startTime,
            java.util.Calendar endTime,
            String queryReportType,
            String[] fileShareUuid) {
      super();
      this.startTime = startTime;
      this.endTime = endTime;
      this.queryReportType = queryReportType;
      // The array is stored, not copied, so it stays shared with the caller.
      this.fileShareUuid = fileShareUuid;
    }

   /** {@inheritDoc} */
   public java.util.Calendar getStartTime() {
      return this.startTime;
    }

   /** {@inheritDoc} */
   public void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime;
      }

   /** {@inheritDoc} */
   public java.util.Calendar getEndTime() {
      return this.endTime;
    }

   /** {@inheritDoc} */
   public void setEndTime(java.util.Calendar endTime) {
      this.endTime = endTime;
      }

   /** {@inheritDoc} */
   public String getQueryReportType() {
      return this.queryReportType;
    }

   /** {@inheritDoc} */
   public void setQueryReportType(String queryReportType) {
      this.queryReportType = queryReportType;
      }

   /** {@inheritDoc} */
   public String[] getFileShareUuid() {
      return this.fileShareUuid;
    }

   /** {@inheritDoc} */
   public void setFileShareUuid(String[] fileShareUuid) {
      this.fileShareUuid = fileShareUuid;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanFileAnalyticsReportQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Calendar values print through Calendar's own toString, which is long and not a formatted
      // date; null prints as null.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime = ").append(getEndTime()).append(",\n");
      objString.append("   ").append("queryReportType = ").append(getQueryReportType()).append(",\n");
      objString.append("   ").append("fileShareUuid = ");
      if (getFileShareUuid() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Identifiers are appended one per line with a comma after all but the last; for {"x"} a
         // single line x is written with no comma.
         for (int i = 0; i < getFileShareUuid().length; i++) {
            objString.append("      ").append(getFileShareUuid()[i]);
            if (i < getFileShareUuid().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
