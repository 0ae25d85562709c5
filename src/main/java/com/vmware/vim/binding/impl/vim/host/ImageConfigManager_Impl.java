package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ImageConfigManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data objects inlined inside the proxy instance class. The inlined data
 * objects are listed below with their proxy methods for each.
 *
 * <pre>
 * vim.host.ImageProfileSummary.class {
 *    public java.lang.String getName();
 *    public void setName(java.lang.String);
 *    public java.lang.String getVendor();
 *    public void setVendor(java.lang.String);
 * }
 * </pre>
 */
public class ImageConfigManager_Impl {

   /**
    * Class representing a data object inlined in the proxy class. This data
    * object extends DynamicDataImpl.
    */
   public static class ImageProfileSummaryImpl extends ImageConfigManager.ImageProfileSummary {

      /**
       * The serial version is fixed at 1. Serialized instances are matched by it, so it should
       * change if the fields change incompatibly.
       */
      private static final long serialVersionUID = 1L;

      private String            name;
      private String            vendor;

      public ImageProfileSummaryImpl() {
         super();
      }

      /**
       * Both values are stored without checks; null name or vendor is kept and prints as null.
       */
      public ImageProfileSummaryImpl(String name, String vendor) {
         super();
         this.name = name;
         this.vendor = vendor;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getVendor() {
         return this.vendor;
      }

      @Override
      public void setVendor(String vendor) {
         this.vendor = vendor;
      }

      @Override
      public String toString() {
         // 160 is an initial capacity; longer output just grows the builder.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.host.ImageProfileSummary) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go only between elements, so the last dynamic property is followed by a
               // newline alone.
               if (i < getDynamicProperty().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("name = ").append(getName()).append(",\n");
         // vendor is the last field, so it ends with "\n" and no comma. A new field after it needs
         // this line changed to ",\n".
         sb.append("   ").append("vendor = ").append(getVendor()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

}
