/*
 * Groups health test names into three string arrays (primary, related and skipped) and prints them
 * as a labelled text block. The setters and the constructor keep the caller's array references, so
 * changing an array after passing it in changes what this object returns and prints. Nothing
 * checks that a name appears in only one array.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHealthCorrelation;

public class VsanHealthCorrelationImpl extends DynamicDataImpl implements VsanHealthCorrelation {

   private static final long serialVersionUID = 1L;

   /**
    * Each array may be null, which is distinct from empty: toString prints null for the first and
    * an empty bracketed list for the second.
    */
   private String[] primaryHealthTests;
   private String[] relatedHealthTests;
   private String[] skippedHealthTests;

   public VsanHealthCorrelationImpl() {
      super();
   }

   /**
    * Stores the three array references directly; no copies are made and no element is checked.
    */
   public VsanHealthCorrelationImpl(String[] primaryHealthTests, String[] relatedHealthTests, String[] skippedHealthTests) {
      super();
      this.primaryHealthTests = primaryHealthTests;
      this.relatedHealthTests = relatedHealthTests;
      this.skippedHealthTests = skippedHealthTests;
   }

   /**
    * Returns the stored array itself, so a caller writing into it alters this object.
    */
   public String[] getPrimaryHealthTests() {
      return this.primaryHealthTests;
   }

   public void setPrimaryHealthTests(String[] primaryHealthTests) {
      this.primaryHealthTests = primaryHealthTests;
   }

   public String[] getRelatedHealthTests() {
      return this.relatedHealthTests;
   }

   public void setRelatedHealthTests(String[] relatedHealthTests) {
      this.relatedHealthTests = relatedHealthTests;
   }

   public String[] getSkippedHealthTests() {
      return this.skippedHealthTests;
   }

   public void setSkippedHealthTests(String[] skippedHealthTests) {
      this.skippedHealthTests = skippedHealthTests;
   }

   public String toString() {
       final StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.cluster.VsanHealthCorrelation) {\n");
       objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
       objString.append("   "); objString.append("dynamicProperty = ");
       if (this.getDynamicProperty() == null) {
        objString.append("null");
       } else {
         // Dynamic property entries pass through StringUtil.indent because they are objects with
         // their own multi-line text, while the string arrays below append their elements
         // directly.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      "); objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("primaryHealthTests = ");
       if (this.getPrimaryHealthTests() == null) {
        objString.append("null");
       } else {
         // Labels the list with the element type STRING and appends each element as is, so a null
         // element prints as null. For example, {"a","b"} gives the lines "      a," and "      b"
         // between the brackets.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPrimaryHealthTests().length; i++ ) {
            objString.append("      "); objString.append(this.getPrimaryHealthTests()[i]);
            if (i < this.getPrimaryHealthTests().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("relatedHealthTests = ");
       if (this.getRelatedHealthTests() == null) {
        objString.append("null");
       } else {
         // Same layout as the primary list; a related array of length 1 gets no comma, since 0 < 0
         // is false.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getRelatedHealthTests().length; i++ ) {
            objString.append("      "); objString.append(this.getRelatedHealthTests()[i]);
            if (i < this.getRelatedHealthTests().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("skippedHealthTests = ");
       if (this.getSkippedHealthTests() == null) {
        objString.append("null");
       } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSkippedHealthTests().length; i++ ) {
            objString.append("      "); objString.append(this.getSkippedHealthTests()[i]);
            if (i < this.getSkippedHealthTests().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       // skippedHealthTests is the last field, so only a newline is appended before the closing
       // brace.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }

}
