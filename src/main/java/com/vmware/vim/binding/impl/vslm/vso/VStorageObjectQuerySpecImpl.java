/*
 * Holds one query condition as a field name, an operator and a list of string values. Each is
 * stored as given, with no check that the operator or values suit the field. toString lists the
 * inherited dynamic fields and then these three.
 */
package com.vmware.vim.binding.impl.vslm.vso;

public class VStorageObjectQuerySpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec {
   private static final long serialVersionUID = 1L;
   private String queryField;
   private String queryOperator;
   /**
    * Array stored by reference; neither the constructor nor the setter copies it, so a caller that
    * changes it later changes this spec too.
    */
   private String[] queryValue;

   public VStorageObjectQuerySpecImpl() {}

   public VStorageObjectQuerySpecImpl(String queryField, String queryOperator, String[] queryValue) {
      this.queryField  = queryField;
      this.queryOperator  = queryOperator;
      this.queryValue  = queryValue;
   }

   public String getQueryField() {
      return queryField;
   }

   public void setQueryField(String queryField) {
      this.queryField = queryField;
   }

   public String getQueryOperator() {
      return queryOperator;
   }

   public void setQueryOperator(String queryOperator) {
      this.queryOperator = queryOperator;
   }

   public String[] getQueryValue() {
      return queryValue;
   }

   public void setQueryValue(String[] queryValue) {
      this.queryValue = queryValue;
   }

   public String toString() {
      // Starting capacity only; a long value list makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vslm.vso.VStorageObjectQuerySpec) {\n");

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
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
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
      objString.append("queryField = ");
      objString.append(getQueryField());
      objString.append(",\n");

      objString.append("   ");
      objString.append("queryOperator = ");
      objString.append(getQueryOperator());
      objString.append(",\n");

      objString.append("   ");
      objString.append("queryValue = ");
      if (getQueryValue() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Values are appended directly rather than through the indent helper. A null element
         // prints as null, and an empty string leaves only the six-space indent on its line.
         for (int i = 0; i < getQueryValue().length; i++) {
            objString.append("      ");
            objString.append(getQueryValue()[i]);
            if (i < getQueryValue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // queryValue is the last field, so the block closes without a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
