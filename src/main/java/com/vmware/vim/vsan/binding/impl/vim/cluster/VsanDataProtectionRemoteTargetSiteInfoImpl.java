package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionRemoteTargetSiteInfo;

/**
 * VsanDataProtectionRemoteTargetSiteInfo data object.
 */
public class VsanDataProtectionRemoteTargetSiteInfoImpl
                                      extends VsanDataProtectionTargetSiteInfoImpl
                                      implements VsanDataProtectionRemoteTargetSiteInfo {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor.
    */
   public VsanDataProtectionRemoteTargetSiteInfoImpl() {
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      // The starting capacity is smaller than in the other data objects, since only the inherited
      // fields are printed.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.cluster.VsanDataProtectionRemoteTargetSiteInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // No fields of its own follow, so the inherited targetType line runs straight into the
      // closing brace without a comma.
      objString.append("   ").append("targetType = ").append(getTargetType());
      objString.append("\n}");

      return objString.toString();
   }
}
