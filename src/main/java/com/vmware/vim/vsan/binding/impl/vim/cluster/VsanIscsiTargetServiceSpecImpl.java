/*
 * Extends VsanIscsiTargetServiceConfigImpl with one more value, a ProfileSpec for a home object
 * storage policy, so it also carries the enabled flag and the default configuration. The
 * three-argument constructor hands the first two values to the parent constructor and keeps the
 * third here, and the setters replace single fields. toString restates the parent's output lines
 * under this type's own header and appends the policy as the final field.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;

public class VsanIscsiTargetServiceSpecImpl
   extends VsanIscsiTargetServiceConfigImpl
   implements VsanIscsiTargetServiceSpec
{

   private final static long serialVersionUID = 1L;

   /**
    * Null when unset; toString then prints "null" rather than an indented block.
    */
   private ProfileSpec homeObjectStoragePolicy;

   public
   VsanIscsiTargetServiceSpecImpl()
   {
      // Default constructor
   }

   public
   VsanIscsiTargetServiceSpecImpl(
      VsanIscsiTargetServiceDefaultConfigSpec defaultConfig,
      Boolean enabled,
      ProfileSpec homeObjectStoragePolicy)
   {
      // Stores defaultConfig and enabled in the parent's private fields, which this class then
      // reaches only through the inherited getters.
      super(defaultConfig, enabled);
      this.homeObjectStoragePolicy = homeObjectStoragePolicy;
   }

   public ProfileSpec
   getHomeObjectStoragePolicy()
   {
      return this.homeObjectStoragePolicy;
   }

   public void
   setHomeObjectStoragePolicy(ProfileSpec homeObjectStoragePolicy)
   {
      this.homeObjectStoragePolicy = homeObjectStoragePolicy;
   }

   @Override
   public String
   toString()
   {
      // Builds the whole text itself instead of calling super.toString, so a field added to the
      // parent must also be added here to appear.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanIscsiTargetServiceSpec) {\n");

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

      // defaultConfig
      objString.append("   ");
      objString.append("defaultConfig = ");
      if (getDefaultConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDefaultConfig() + "", false));
      }
      objString.append(",\n");

      // enabled
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(isEnabled());
      // Unlike in the parent, enabled is followed by ",\n" here, because homeObjectStoragePolicy
      // comes after it.
      objString.append(",\n");

      // homeObjectStoragePolicy
      objString.append("   ");
      objString.append("homeObjectStoragePolicy = ");
      if (getHomeObjectStoragePolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHomeObjectStoragePolicy() + "", false));
      }
      // Final field, so it ends with a bare newline before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
