/*
 * A subtype of VsanDataProtectionTargetSiteInfoImpl that adds no fields. Its one constructor
 * argument, targetType, goes to the parent. The class only overrides toString, which prints that
 * value under its own type header together with dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanLocalProtectionTargetSiteInfo;

public class VsanLocalProtectionTargetSiteInfoImpl
   extends VsanDataProtectionTargetSiteInfoImpl
   implements VsanLocalProtectionTargetSiteInfo
{

   private final static long serialVersionUID = 1L;

   public
   VsanLocalProtectionTargetSiteInfoImpl()
   {
      // Default constructor
   }

   public
   VsanLocalProtectionTargetSiteInfoImpl(
      String targetType)
   {
      // targetType is stored by the parent, and this class reads it back only through
      // getTargetType.
      super(targetType);
   }

   @Override
   public String
   toString()
   {
      // 120 is only the initial capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanLocalProtectionTargetSiteInfo) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // targetType
      objString.append("   ");
      objString.append("targetType = ");
      // A null targetType prints as "null"; as the only field listed after dynamicProperty, it
      // ends with a bare newline.
      objString.append(getTargetType());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
