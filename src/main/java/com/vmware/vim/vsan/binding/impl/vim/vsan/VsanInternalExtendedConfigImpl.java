/*
 * Wraps a single optional Integer, vcMaxDiskVersion, with a getter, a setter and a toString that
 * prints it after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig;

public class VsanInternalExtendedConfigImpl extends
                                            DynamicDataImpl
                                            implements
                                            VsanInternalExtendedConfig {


      private static final long serialVersionUID = 1L;



      /**
       * This is a boxed Integer, so null means unset; it is null after the no-arg constructor.
       */
      private Integer vcMaxDiskVersion;



      /**
       * Constructor for VsanInternalExtendedConfigImpl
       */
      public VsanInternalExtendedConfigImpl() {
      }



      /**
       * Constructor for VsanInternalExtendedConfigImpl
       */
      public VsanInternalExtendedConfigImpl(Integer vcMaxDiskVersion)
      {
         // Stored without any bounds check.
         this.vcMaxDiskVersion = vcMaxDiskVersion;
      }




      /**
       * Getter for the vcMaxDiskVersion property
       */
      public Integer getVcMaxDiskVersion() {
         return this.vcMaxDiskVersion;
      }



      /**
       * Setter for the vcMaxDiskVersion property
       */
      public void setVcMaxDiskVersion(Integer vcMaxDiskVersion) {
         this.vcMaxDiskVersion = vcMaxDiskVersion;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // 120 is a capacity hint; output with many dynamic properties grows past it.
      StringBuilder objString = new StringBuilder(120);

      // Start the object string
      objString.append("(vim.vsan.VsanInternalExtendedConfig) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows each dynamic property except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null value prints null, and otherwise the decimal form prints; for example, 5 prints as
      // vcMaxDiskVersion = 5. It is the only own field, so its line ends without a comma.
      objString.append("   ").append("vcMaxDiskVersion = ").append(getVcMaxDiskVersion()).append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
