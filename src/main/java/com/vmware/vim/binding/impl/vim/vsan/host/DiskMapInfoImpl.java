/*
 * Holds a disk mapping reference and a mounted flag, and formats both in toString after the
 * inherited dynamicType and dynamicProperty values. The two-argument constructor and the setters
 * store values as given, and the getters return the same references with no copying or validation.
 * Each field appears on its own line in a fixed order, and every field but the last is followed by
 * a comma.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

@SuppressWarnings("all")
public class DiskMapInfoImpl extends com.vmware.vim.binding.vim.vsan.host.DiskMapInfo {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping;

   /**
    * Defaults to false when the no-argument constructor is used.
    */
   private boolean mounted;

   public DiskMapInfoImpl() {
   }

   public DiskMapInfoImpl(
           com.vmware.vim.binding.vim.vsan.host.DiskMapping mapping,
           boolean mounted) {
      this.mapping = mapping;
      this.mounted = mounted;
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
   public boolean isMounted() {
      return this.mounted;
   }

   @Override
   public void setMounted(boolean mounted) {
      this.mounted = mounted;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("(vim.vsan.host.DiskMapInfo) {\n");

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
         // Each element is turned into a string by concatenation with an empty string, so a null
         // element prints as null instead of throwing.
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
      // A null mapping skips the StringUtil.indent call and prints null. Otherwise the mapping's
      // own string form is passed with false, unlike the true used for array elements.
      if (this.getMapping() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getMapping(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("mounted").append(" = ");
      // Prints true or false. As the final field it takes a newline instead of a comma.
      buf.append(this.isMounted());
      buf.append("\n");

      buf.append("}");
      return buf.toString();
   }
}
