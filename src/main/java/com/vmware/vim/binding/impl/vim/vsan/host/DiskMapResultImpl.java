/*
 * Groups a disk mapping, an array of per-disk results and an optional exception, and formats them
 * in toString after the inherited dynamicType and dynamicProperty values. The constructor and
 * setters keep the references they are given, so getDiskResult returns the very array that was
 * passed in. toString writes the fields in a fixed order: dynamicType, dynamicProperty, mapping,
 * diskResult, error. It lists each array element by element and prints null for any null field.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

@SuppressWarnings("all")
public class DiskMapResultImpl extends com.vmware.vim.binding.vim.vsan.host.DiskMapResult {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping;

   /**
    * May be null or zero-length, and toString tells them apart. A null array prints as null, while
    * an empty one prints only the header line and the closing bracket.
    */
   private com.vmware.vim.binding.vim.vsan.host.DiskResult[] diskResult;

   /**
    * Held as a plain value and never thrown here. toString shows it through its own string form.
    */
   private java.lang.Exception error;

   public DiskMapResultImpl() {
   }

   public DiskMapResultImpl(
           com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping,
           com.vmware.vim.binding.vim.vsan.host.DiskResult[] diskResult,
           java.lang.Exception error) {
      this.mapping = mapping;
      // The array is stored, not copied, so later writes the caller makes to its elements show up
      // through getDiskResult and toString.
      this.diskResult = diskResult;
      this.error = error;
   }

   @Override
   public com.vmware.vim.binding.vim.vsan.host.DiskMapping getMapping() {
      return this.mapping;
   }

   @Override
   public void setMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping) {
      this.mapping = mapping;
   }

   @Override
   public com.vmware.vim.binding.vim.vsan.host.DiskResult[] getDiskResult() {
      return this.diskResult;
   }

   @Override
   public void setDiskResult(com.vmware.vim.binding.vim.vsan.host.DiskResult[] diskResult) {
      this.diskResult = diskResult;
   }

   @Override
   public java.lang.Exception getError() {
      return this.error;
   }

   @Override
   public void setError(java.lang.Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity only, and long result lists simply make the builder grow.
      StringBuilder buf = new StringBuilder(200);
      buf.append("(vim.vsan.host.DiskMapResult) {\n");

      buf.append("   ");
      buf.append("dynamicType").append(" = ");
      buf.append(this.getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [");
         buf.append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("mapping").append(" = ");
      if (this.getMapping() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getMapping(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("diskResult").append(" = ");
      if (this.getDiskResult() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.vsan.host.DiskResult) [");
         buf.append("\n");
         // For two results the output is the header line, then two lines that each start with six
         // spaces, with a comma only after the first, then a closing bracket indented by three
         // spaces.
         for (int i = 0; i < this.getDiskResult().length; i++) {
            buf.append("      ");
            buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                    + this.getDiskResult()[i], true));
            if (i < this.getDiskResult().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("error").append(" = ");
      // error is the last field, so it is followed by a newline and then the closing brace, with
      // no comma.
      if (this.getError() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getError(), false));
      }
      buf.append("\n");

      buf.append("}");
      return buf.toString();
   }
}
