/*
 * Holds a label, which the base result class keeps, plus an array of strings, and renders both
 * after the dynamic fields as an indented multi-line text block. An instance starts empty and is
 * filled through setters, or is filled at once by the two-argument constructor.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanClusterHealthResultValuesImpl extends com.vmware.vim.vsan.binding.impl.vim.cluster.VsanClusterHealthResultBaseImpl
                                               implements com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultValues {
   private static final long serialVersionUID = 1L;

   private String[] values;

   public VsanClusterHealthResultValuesImpl() {
   }

   public VsanClusterHealthResultValuesImpl(String label,
         String[] values) {
      // The label goes to the base class constructor, so toString reads it back through getLabel
      // rather than from a field here.
      super(label);
      this.values = values;
   }

   /**
    * Gets the values property.
    *
    * @return Property value.
    */
   public String[] getValues() {
      return values;
   }

   /**
    * Sets the values property.
    *
    * @param values
    *           The value to set.
    */
   public void setValues(String[] values) {
      // Stores the caller's array reference itself, so later changes to that array show up in
      // getValues and toString.
      this.values = values;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultValues) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("values = ");
      if (getValues() == null) {
         objString.append("null");
      } else {
         // Strings are appended as they are, without StringUtil.indent, so a null entry prints as
         // null; for values {"a","b"} the block is (STRING) [, then a and b each on its own
         // six-space line with the comma only after a, then ] three spaces in.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getValues().length; i++) {
            objString.append("      ").append(getValues()[i]);
            if (i < (getValues().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
