/*
 * Carries three string identifiers for a diagnosis feedback request. They are set through the
 * constructor or the setters and read back through the getters, with no checks on the values.
 * toString renders the inherited dynamic fields followed by the three identifiers as an indented
 * text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

public class VsanPerfDiagnoseFeedbackSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.cluster.VsanPerfDiagnoseFeedbackSpec {
   private static final long serialVersionUID = 1L;

   private String transactionId;
   private String exceptionId;
   private String entityRefId;
   /**
    * Every identifier stays null until a setter is called.
    */
   public VsanPerfDiagnoseFeedbackSpecImpl() {}

   /**
    * The arguments are stored as given; null or empty strings are accepted.
    */
   public VsanPerfDiagnoseFeedbackSpecImpl(String transactionId,String exceptionId,String entityRefId) {
      this.transactionId = transactionId;
      this.exceptionId = exceptionId;
      this.entityRefId = entityRefId;
   }

   public String getTransactionId() {
      return this.transactionId;
   }
   public void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }
   public String getExceptionId() {
      return this.exceptionId;
   }
   public void setExceptionId(String exceptionId) {
      this.exceptionId = exceptionId;
   }
   public String getEntityRefId() {
      return this.entityRefId;
   }
   public void setEntityRefId(String entityRefId) {
      this.entityRefId = entityRefId;
   }

   public String toString() {
      // The 200-character capacity is only a sizing hint for the buffer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanPerfDiagnoseFeedbackSpec) {\n");
      objString.append("   ").append("dynamicType = "        ).append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = "        );
      // The inherited property array may be null and is then printed as null; otherwise each
      // element is indented and separated from the next by a comma.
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
      // A null identifier is printed as "null", so an unset value and the text "null" look the
      // same in the output.
      objString.append("   ").append("transactionId = "        ).append(getTransactionId());
      objString.append(",\n");
      objString.append("   ").append("exceptionId = "        ).append(getExceptionId());
      objString.append(",\n");
      objString.append("   ").append("entityRefId = "        ).append(getEntityRefId());
      // entityRefId is the last field, so its line has no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
