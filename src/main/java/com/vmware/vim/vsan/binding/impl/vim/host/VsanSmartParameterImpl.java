/*
 * Holds one named reading with three Integer figures and prints them, together with the inherited
 * dynamic type and property list, as an indented multi-line text block. The constructor and the
 * setters store what they are given without validating or deriving anything, so any field may be
 * null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanSmartParameterImpl extends com.vmware.vim.vsan.binding.vim.host.VsanSmartParameter {
   private static final long serialVersionUID = 1L;

   private String parameter;
   /**
    * Boxed Integer, so value, threshold and worst can each be absent; the no-arg constructor
    * leaves all four fields null.
    */
   private Integer value;
   private Integer threshold;
   private Integer worst;

   public VsanSmartParameterImpl() {
   }

   public VsanSmartParameterImpl(
      String parameter /* in */,
      Integer value /* in */,
      Integer threshold /* in */,
      Integer worst /* in */) {
      this.parameter = parameter;
      this.value = value;
      this.threshold = threshold;
      this.worst = worst;
   }

   public String getParameter() {
      return this.parameter;
   }
   public void setParameter(String parameter) {
      this.parameter = parameter;
   }

   public Integer getValue() {
      return this.value;
   }
   public void setValue(Integer value) {
      this.value = value;
   }

   public Integer getThreshold() {
      return this.threshold;
   }
   public void setThreshold(Integer threshold) {
      this.threshold = threshold;
   }

   public Integer getWorst() {
      return this.worst;
   }
   public void setWorst(Integer worst) {
      this.worst = worst;
   }

   public String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanSmartParameter) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as the word null instead of a bracketed list, which keeps the
      // loop below from reading its length.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go between elements only: with two entries, one follows index 0 and none
            // follows index 1.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameter = ");
      objString.append(this.getParameter());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // StringBuilder.append of a null Integer writes null, so an unset figure prints as value =
      // null rather than failing.
      objString.append(this.getValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold = ");
      objString.append(this.getThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("worst = ");
      objString.append(this.getWorst());
      objString.append("\n}");
      return objString.toString();
   }
}
