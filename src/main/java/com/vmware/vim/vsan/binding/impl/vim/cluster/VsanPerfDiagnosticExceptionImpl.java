/*
 * Carries the text of one diagnosis finding: an id, a message, details and a URL string, all as
 * plain strings. The constructor or the setters fill the fields, and the getters return them
 * unchanged, with no checks or parsing; in particular, exceptionUrl is never checked to be a
 * well-formed URL. toString prints the inherited dynamic fields followed by the four strings in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanPerfDiagnosticExceptionImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanPerfDiagnosticException {
   private static final long serialVersionUID = 1L;

   private String exceptionId;
   private String exceptionMessage;
   private String exceptionDetails;
   private String exceptionUrl;
   /**
    * All four strings stay null until they are set.
    */
   public VsanPerfDiagnosticExceptionImpl() {}

   /**
    * The arguments are stored exactly as passed; null, empty or duplicate values are all accepted.
    */
   public VsanPerfDiagnosticExceptionImpl(String exceptionId,String exceptionMessage,String exceptionDetails,String exceptionUrl) {
      this.exceptionId = exceptionId;
      this.exceptionMessage = exceptionMessage;
      this.exceptionDetails = exceptionDetails;
      this.exceptionUrl = exceptionUrl;
   }

   public String getExceptionId() {
      return this.exceptionId;
   }
   public void setExceptionId(String exceptionId) {
      this.exceptionId = exceptionId;
   }
   public String getExceptionMessage() {
      return this.exceptionMessage;
   }
   public void setExceptionMessage(String exceptionMessage) {
      this.exceptionMessage = exceptionMessage;
   }
   public String getExceptionDetails() {
      return this.exceptionDetails;
   }
   public void setExceptionDetails(String exceptionDetails) {
      this.exceptionDetails = exceptionDetails;
   }
   public String getExceptionUrl() {
      return this.exceptionUrl;
   }
   public void setExceptionUrl(String exceptionUrl) {
      this.exceptionUrl = exceptionUrl;
   }

   public String toString() {
      // The 240-character capacity only pre-sizes the buffer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfDiagnosticException) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // A null property array prints as null; otherwise each entry is indented, and all entries
      // except the last are followed by a comma.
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
      // Strings are appended raw, so a message or details text that contains newlines is not
      // indented and breaks the block layout.
      objString.append("   ").append("exceptionId = "        ).append(getExceptionId());
      objString.append(",\n");
      objString.append("   ").append("exceptionMessage = "        ).append(getExceptionMessage());
      objString.append(",\n");
      objString.append("   ").append("exceptionDetails = "        ).append(getExceptionDetails());
      objString.append(",\n");
      objString.append("   ").append("exceptionUrl = "        ).append(getExceptionUrl());
      // exceptionUrl closes the list without a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
