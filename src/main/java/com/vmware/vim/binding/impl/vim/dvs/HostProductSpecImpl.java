package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Holds two strings. version is kept as text, so no parsing or comparison of versions happens
 * here.
 */
public class HostProductSpecImpl extends com.vmware.vim.binding.vim.dvs.HostProductSpec {

   private static final long serialVersionUID = 1L;

   private String productLineId;
   private String version;

   public HostProductSpecImpl() {
   }

   /**
    * Both values are stored unchanged, and null is accepted for either.
    */
   public HostProductSpecImpl(String productLineId, String version) {
      this.productLineId = productLineId;
      this.version = version;
   }

   public String getProductLineId() {
      return productLineId;
   }

   public void setProductLineId(String productLineId) {
      this.productLineId = productLineId;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.dvs.HostProductSpec) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("productLineId = ").append(getProductLineId()).append(",\n");
      // version closes the list, so it ends with "\n". A new field after it needs ",\n" here
      // instead.
      sb.append("   ").append("version = ").append(getVersion()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
