package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Unlike InheritedOpaqueDataImpl, opaqueData here is a String rather than a Binary, and this class
 * does not extend OpaqueDataImpl.
 */
public class KeyedOpaqueBlobImpl extends com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob {

   private static final long serialVersionUID = 1L;

   private String key;
   private String opaqueData;

   public KeyedOpaqueBlobImpl() {
   }

   /**
    * Key and data are stored as given, and null is accepted for both.
    */
   public KeyedOpaqueBlobImpl(String key, String opaqueData) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getOpaqueData() {
      return opaqueData;
   }

   public void setOpaqueData(String opaqueData) {
      this.opaqueData = opaqueData;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.dvs.KeyedOpaqueBlob) {\n");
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
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      // opaqueData is appended as is, with no escaping, and closes the list with "\n".
      sb.append("   ").append("opaqueData = ").append(getOpaqueData()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
